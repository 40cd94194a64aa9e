/*
 * Runs a two-card Swing screen that looks up one unassigned IMSI record and sets its status back
 * to "N". The "start" card takes either an ICCID or all three IMSI parts (country, network, id)
 * and turns them into SQL conditions for BillingDelegates.getUnassignedIMSIBySelection. When
 * exactly one record comes back, its values are copied into the read-only fields of the "found"
 * card and that card is shown. The reset button on the found card saves the record with status
 * "N". The search-again button discards it without saving. The two cards share the currentIMSI
 * field: the search listener sets it, and the found-card buttons read or clear it.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billingadmin.sql.UnassignedIMSISQLCondition;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.data.PAuditInfo;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Panel whose content is swapped between the two cards; as a NodeTypeNameable it reports its
 * translated title through getNodeName.
 */
public class ClearUnassignedIMSIPanel
	extends PPanel
	implements NodeTypeNameable
{
	/**
	 * The card names "start" and "found" used in init must match the strings passed to every later
	 * show call, or switching silently does nothing.
	 */
	protected CardLayout cardLayout;

	/**
	 * Components of the search card; the listener reads countryField, networkField, idField and
	 * iccidField directly rather than through their getters.
	 */
	protected PPanel startPanel;
	protected PNumericTextField countryField;
	protected PNumericTextField networkField;
	protected PNumericTextField idField;
	protected PTextField iccidField;
	protected PButton searchAction;

	/**
	 * Components of the result card; the search listener writes into these fields directly, so
	 * they must already exist before the first search runs.
	 */
	protected PPanel foundPanel;
	protected RegExFormattedTextField imsiField;
	protected RegExFormattedTextField iccidFoundField;
	protected PTextField descField;
	protected RegExFormattedTextField pin1Field;
	protected RegExFormattedTextField pin2Field;
	protected RegExFormattedTextField puk1Field;
	protected RegExFormattedTextField puk2Field;
	protected PTextField kiField;
	protected PTextField adm1Field;
	protected PTextField kappliField;
	protected PTextField hdrField;
	protected PLabel   updateByField;
	protected PComboBox statusCombo;
	protected PButton resetStatusAction;
	protected PButton againAction;

	/**
	 * Record found by the last successful search; null whenever no single match is on screen,
	 * which is what the reset button checks before saving.
	 */
	protected UnassignedIMSI currentIMSI;

	public ClearUnassignedIMSIPanel()
	{
		cardLayout = new CardLayout();
		// The layout must be installed before init adds the cards, because the card names are
		// passed as add constraints and only a CardLayout records them.
		this.setLayout(cardLayout);
		init();
	}

	private void init()
	{
		// Building both cards here, not lazily on first show, is what creates imsiField,
		// statusCombo and the other result fields before the search listener dereferences them.
		this.add(this.getStartPanel(), "start");
		this.add(this.getFoundPanel(), "found");
		cardLayout.show(this, "start");
	}

	/**
	 * Built once and cached; the field getters called below create the input components that the
	 * search listener later reads through the fields.
	 */
	protected PPanel getStartPanel()
	{
		if (startPanel == null)
		{
			startPanel = new PPanel();
			startPanel.setLayout(new GridBagLayout());

			PLabel title = new PLabel();
			title.setText("clear_unassigned_imsi_status");

			PLabel countryLbl = new PLabel();
			countryLbl.setText("mobile_country_code");
			PLabel networkLbl = new PLabel();
			networkLbl.setText("mobile_network_code");
			PLabel idLbl = new PLabel();
			idLbl.setText("mobile_id");
			PLabel iccidLbl = new PLabel();
			iccidLbl.setText("ICCID", false);
			PLabel orLbl = new PLabel();
			orLbl.setText("- or -", false);

			G.makeComponent(startPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(startPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, countryLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, getCountryField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, networkLbl, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, getNetworkField(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, idLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, getIdField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, orLbl, 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, iccidLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, getIccidField(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, G.horz(11), 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(startPanel, getSearchAction(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(startPanel, G.vert(11), 6, 15, 1, 1, 0.0, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(startPanel, G.horz(11), 6, 15, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return startPanel;
	}

	/**
	 * Three-digit country part, limited to 999. It defaults to 310, so unless the user clears it,
	 * the search listener always sees a country value above zero and adds that condition.
	 */
	protected PNumericTextField getCountryField()
	{
		if (countryField == null)
		{
			countryField = new PNumericTextField();
			countryField.setFormat(TextUtilities.getIntFormat());
			countryField.setMaxValue(new BigDecimal(999));
			countryField.setMaxLength(3);
			countryField.setValue(310);
			countryField.setColumns(3);
			countryField.setTransferFocusOnMax(true);
		}
		return countryField;
	}

	protected PNumericTextField getNetworkField()
	{
		if (networkField == null)
		{
			networkField = new PNumericTextField();
			networkField.setFormat(TextUtilities.getIntFormat());
			// Five-digit network part; its default of 0 counts as "not entered", so the user must
			// type a non-zero value for an IMSI search to pass validation.
			networkField.setMaxValue(new BigDecimal(99999));
			networkField.setMaxLength(5);
			networkField.setColumns(5);
			networkField.setValue(0);
			networkField.setTransferFocusOnMax(true);
		}
		return networkField;
	}

	protected PNumericTextField getIdField()
	{
		if (idField == null)
		{
			idField = new PNumericTextField();
			idField.setFormat(TextUtilities.getIntFormat());
			// The limit is built from a string because 9999999999 exceeds the int range (max
			// 2147483647); the listener reads this field with getLongValue for the same reason.
			idField.setMaxValue(new BigDecimal("9999999999"));
			idField.setMaxLength(10);
			idField.setColumns(10);
			idField.setValue(0);
			idField.setTransferFocusOnMax(true);
		}
		return idField;
	}

	protected PTextField getIccidField()
	{
		if (iccidField == null)
		{
			iccidField = new PTextField();
			// Free text with no length or format limit set here; any non-blank content makes the
			// search use the ICCID alone and ignore the three IMSI parts.
			iccidField.setColumns(25);
		}
		return iccidField;
	}

	protected PButton getSearchAction()
	{
		if (searchAction == null)
		{
			searchAction = new PButton();
			searchAction.setText(PTranslationState.translateText("search"));
			// Search handler: validates the inputs into conditions, queries once, and moves to the
			// found card only on a single match.
			searchAction.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent ev)
					{
						// Cleared first so that a failed or rejected search leaves nothing for the
						// reset button to act on.
						currentIMSI = null;
						boolean searchValid = false;
						ArrayList<UnassignedIMSISQLCondition> cond = new ArrayList<UnassignedIMSISQLCondition>();
						// One raw list is reused as the value holder for whichever condition is
						// built next; each condition receives its own freshly created list.
						@SuppressWarnings("rawtypes")
						ArrayList val = null;
						try
						{
							// validate the selection parms and populate condition array
							if (!TextUtilities.isEmpty(iccidField.getText()))
							{
								// iccid entered - search on that field only
								val = new ArrayList<String>(1);
								val.add(iccidField.getText());
								// Equality condition on the ICCID key; searchValid is set only
								// after the condition is added, so an exception thrown while
								// building it leaves the search rejected.
								cond.add(new UnassignedIMSISQLCondition("u.iccid#", AbstractSQLCondition.OPERATOR_EQUALS, val));
								searchValid = true;
							}
							else
							{
								// check imsi parts entered
								if (countryField.getIntValue() > 0)
								{
									val = new ArrayList<Integer>(1);
									val.add(countryField.getIntegerValue());
									cond.add(new UnassignedIMSISQLCondition("u.imsi#1", AbstractSQLCondition.OPERATOR_EQUALS, val));
								}
								if (networkField.getIntValue() > 0)
								{
									val = new ArrayList<Integer>(1);
									val.add(networkField.getIntegerValue());
									cond.add(new UnassignedIMSISQLCondition("u.imsi#2", AbstractSQLCondition.OPERATOR_EQUALS, val));
								}
								if (idField.getLongValue() > 0)
								{
									val = new ArrayList<Long>(1);
									val.add(idField.getLongValue());
									cond.add(new UnassignedIMSISQLCondition("u.imsi#3", AbstractSQLCondition.OPERATOR_EQUALS, val));
								}
								// All three parts are required. For example, country 310, network
								// 0, id 12345 gives two conditions, so the search is rejected with
								// the "imsi_or_iccid_required" toast instead of running a partial
								// query.
								if (cond.size() == 3)
								{
									searchValid = true;
								}

							}
						}
						catch (Exception ex)
						{
							ExceptionUtilities.handleException(ex);
						}

						if (searchValid)
						{
							// The condition list is passed as built: either one ICCID condition or
							// exactly three IMSI-part conditions.
							List<UnassignedIMSIValue> values = BillingDelegates.getUnassignedIMSIBySelection(cond);
							// A null or empty result and a result with more than one row both stop
							// here with a toast; currentIMSI stays null and the start card remains
							// visible.
							if (values == null || values.size() == 0)
							{
								ToasterUtilities.displayErrorToaster("imsi_not_found_for_selections");
							}
							else if (values.size() > 1)
							{
								ToasterUtilities.displayErrorToaster("too_many_imsi_found_for_selections");
							}
							else
							{
								UnassignedIMSIValue obj = values.get(0);
								// The single result is wrapped in an UnassignedIMSI, and each
								// display field is filled from a value key on it; the keys are
								// strings, so a renamed key shows an empty or wrong field rather
								// than failing to compile.
								currentIMSI = new UnassignedIMSI(obj);
								imsiField.setValue(currentIMSI.getIMSI());
								// Selects the combo entry whose key matches the record's status,
								// "N" or "Y" as listed in getStatusCombo.
								statusCombo.setSelectedValue(currentIMSI.getIMSIStatus());
								iccidFoundField.setValue(currentIMSI.getICCID());
								descField.setText(currentIMSI.getV("desc"));
								pin1Field.setText(currentIMSI.getV("pin_1"));
								pin2Field.setText(currentIMSI.getV("pin_2"));
								puk1Field.setText(currentIMSI.getV("puk_1"));
								puk2Field.setText(currentIMSI.getV("puk_2"));
								kiField.setText(currentIMSI.getV("ki"));
								adm1Field.setText(currentIMSI.getV("adm_1"));
								kappliField.setText(currentIMSI.getV("kaplil"));
								hdrField.setText(currentIMSI.getV("header_information"));
								PAuditInfo audit = currentIMSI.getAuditInformation();
								// Last-update text comes from the audit information attached to
								// the record, not from the record's own value keys.
								updateByField.setText(audit.getV("updated_by_date_string"), false);
								// The card is switched only after every field is filled, so the
								// found card never appears with values from a previous record.
								cardLayout.show(ClearUnassignedIMSIPanel.this, "found");

							}

						}
						else
						{
							ToasterUtilities.displayErrorToaster("imsi_or_iccid_required");
						}
					}
				});
		}
		return searchAction;
	}

	/**
	 * Built once; every input on this card is created non-editable and disabled in its getter, so
	 * the only action that changes data is the reset button.
	 */
	protected PPanel getFoundPanel()
	{
		if (foundPanel == null)
		{
			foundPanel = new PPanel();
			foundPanel.setLayout(new GridBagLayout());

			PLabel title = new PLabel();
			title.setText("clear_unassigned_imsi_status");

			PLabel minLabel = new PLabel();
			minLabel.setText("imsi");
			PLabel statusLabel = new PLabel();
			statusLabel.setText("status");
			PLabel descLabel = new PLabel();
			descLabel.setText("description");
			PLabel updateByLbl = new PLabel();
			updateByLbl.setText("last_update_by");
			PLabel iccidLabel = new PLabel();
			iccidLabel.setText("iccid");
			PLabel pin1Label = new PLabel();
			pin1Label.setText("pin_1");
			PLabel pin2Label = new PLabel();
			pin2Label.setText("pin_2");
			PLabel puk1Label = new PLabel();
			puk1Label.setText("puk_1");
			PLabel puk2Label = new PLabel();
			puk2Label.setText("puk_2");
			PLabel kiLabel = new PLabel();
			kiLabel.setText("ki");
			PLabel kaplilLabel = new PLabel();
			kaplilLabel.setText("kappli");
			PLabel adm1Label = new PLabel();
			adm1Label.setText("adm_1");
			PLabel hdrLabel = new PLabel();
			hdrLabel.setText("header_information");

			G.makeComponent(foundPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, title, 1, 1, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(foundPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, minLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getIMSIField(), 3, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, statusLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, this.getStatusCombo(), 3, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, descLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getDescField(), 3, 7, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


			G.makeComponent(foundPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, updateByLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getUpdateByField(), 3, 9, 3, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, iccidLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getICCIDFoundField(), 3, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, pin1Label, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getPin1Field(), 3, 13, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


			G.makeComponent(foundPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, pin2Label, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getPin2Field(), 3, 15, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, puk1Label, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getPuk1Field(), 3, 17, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, puk2Label, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getPuk2Field(), 3, 19, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, kiLabel, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getKiField(), 3, 21, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, kaplilLabel, 1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getKappliField(), 3, 23, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, adm1Label, 1, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getAdm1Field(), 3, 25, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, hdrLabel, 1, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, getHdrField(), 3, 27, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 28, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.horz(11), 1, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 2, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, this.getResetStatusAction(), 3, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, G.horz(11), 4, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(foundPanel, this.getAgainAction(), 5, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 1, 30, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(foundPanel, G.vert(11), 6, 31, 1, 1, 0.0, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(foundPanel, G.horz(11), 6, 31, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		return foundPanel;
	}
	private RegExFormattedTextField getIMSIField()
	{
		if (imsiField == null)
		{
			// Display-only IMSI field using the IMSI pattern instance; search fills it with
			// setValue rather than setText.
			imsiField = RegExFormattedTextField.getInstance(RegExFormattedTextField.IMSI);
			imsiField.setEditable(false);
			imsiField.setEnabled(false);
		}
		return imsiField;
	}
	/**
	 * Status entries map "N" to unassigned and "Y" to assigned, with a blank first entry; the
	 * combo is disabled because the status is changed only by the reset button.
	 */
	private PComboBox getStatusCombo()
	{
		if (statusCombo == null)
		{
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
			list.add(new PMapEntry("N", PTranslationState.translateText("unassigned")));
			list.add(new PMapEntry("Y", PTranslationState.translateText("assigned")));
			statusCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_BLANK);
			statusCombo.setEnabled(false);
		}
		return statusCombo;
	}
	protected PTextField getAdm1Field()
	{
		if (adm1Field == null)
		{
			adm1Field = new PTextField();
			adm1Field.setEditable(false);
			adm1Field.setEnabled(false);
		}
		return adm1Field;
	}

	protected PTextField getDescField()
	{
		if (descField == null)
		{
			descField = new PTextField();
			descField.setEditable(false);
			descField.setEnabled(false);
		}
		return descField;
	}

	protected PTextField getHdrField()
	{
		if (hdrField == null)
		{
			hdrField = new PTextField();
			hdrField.setEditable(false);
			hdrField.setEnabled(false);
		}
		return hdrField;
	}

	/**
	 * Public and label-based, unlike the other result getters; the search listener sets its text
	 * from the audit information with the same two-argument setText form used for untranslated
	 * labels.
	 */
	public PLabel getUpdateByField()
	{
		if (updateByField == null)
		{
			updateByField = new PLabel();
		}
		return updateByField;
	}
	protected RegExFormattedTextField getICCIDFoundField()
	{
		if (iccidFoundField == null)
		{
			// Generic numeric field capped at 20 characters for the ICCID found on the record.
			iccidFoundField = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			iccidFoundField.setMaxLength(20);
			iccidFoundField.setEditable(false);
			iccidFoundField.setEnabled(false);
		}
		return iccidFoundField;
	}

	protected PTextField getKappliField()
	{
		if (kappliField == null)
		{
			kappliField = new PTextField();
			kappliField.setEditable(false);
			kappliField.setEnabled(false);
		}
		return kappliField;
	}

	protected PTextField getKiField()
	{
		if (kiField == null)
		{
			kiField = new PTextField();
			kiField.setEditable(false);
			kiField.setEnabled(false);
		}
		return kiField;
	}
	protected RegExFormattedTextField getPin1Field()
	{
		if (pin1Field == null)
		{
			pin1Field = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			// PIN display fields are capped at 4 characters; the PUK fields below allow 8.
			pin1Field.setMaxLength(4);
			pin1Field.setEditable(false);
			pin1Field.setEnabled(false);
		}
		return pin1Field;
	}
	protected RegExFormattedTextField getPin2Field()
	{
		if (pin2Field == null)
		{
			pin2Field = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			pin2Field.setMaxLength(4);
			pin2Field.setEditable(false);
			pin2Field.setEnabled(false);
		}
		return pin2Field;
	}
	protected RegExFormattedTextField getPuk1Field()
	{
		if (puk1Field == null)
		{
			puk1Field = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			puk1Field.setMaxLength(8);
			puk1Field.setEditable(false);
			puk1Field.setEnabled(false);
		}
		return puk1Field;
	}
	protected RegExFormattedTextField getPuk2Field()
	{
		if (puk2Field == null)
		{
			puk2Field = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
			puk2Field.setMaxLength(8);
			puk2Field.setEditable(false);
			puk2Field.setEnabled(false);
		}
		return puk2Field;
	}

	/**
	 * Reset handler: writes status "N" to the found record and saves it, then always returns to
	 * the search card.
	 */
	protected PButton getResetStatusAction()
	{
		if (resetStatusAction == null)
		{
			resetStatusAction = new PButton();
			resetStatusAction.setText(PTranslationState.translateText("reset_status"));
			resetStatusAction.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent ev)
					{
						// Skipped when no record is loaded, so clicking reset without a successful
						// search only switches cards.
						if (currentIMSI != null)
						{
							
							// Logs the previous status before it is overwritten, since the object
							// is changed in place.
							DebugUtilities.debugln("   clearing imsi status - old status " + currentIMSI.getIMSIStatus());
							// Called before the status is changed and the record saved; the order
							// of these three calls is kept as shown.
							currentIMSI.setDataEnabled(true);
							// Value comes first and key second here, the reverse of the getV(key)
							// reads; "N" is the same key the status combo shows as unassigned.
							currentIMSI.setV("N", "status");
							// The record is saved under the UNASSIGNED_IMSI kind; the toast that
							// follows reports the IMSI as text.
							BillingDelegates.save(BillingDelegates.UNASSIGNED_IMSI, currentIMSI);
							ToasterUtilities.displayInformationToaster("Unassigned IMSI Reset  " + currentIMSI.getIMSIAsString(),false );
						}

						// The search inputs are not cleared, so the previous country, network, id
						// or ICCID values remain for the next search.
						currentIMSI = null;
						cardLayout.show(ClearUnassignedIMSIPanel.this, "start");
					}
				});
		}
		return resetStatusAction;
	}

	/**
	 * Search-again handler: discards the loaded record without saving and returns to the search
	 * card with the previous inputs intact.
	 */
	protected PButton getAgainAction()
	{
		if (againAction == null)
		{
			againAction = new PButton();
			againAction.setText(PTranslationState.translateText("search_again"));
			againAction.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent ev)
					{
						currentIMSI = null;
						cardLayout.show(ClearUnassignedIMSIPanel.this, "start");
					}
				});
		}
		return againAction;
	}

	/**
	 * Uses the same translation key as the title label on both cards, so the node name and the
	 * on-screen heading stay in step.
	 */
	@Override
	public String getNodeName()
	{
		return PTranslationState.translateText("clear_unassigned_imsi_status");
	}
}

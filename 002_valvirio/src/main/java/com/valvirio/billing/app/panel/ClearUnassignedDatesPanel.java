/*
 * Two-card panel for clearing the change date on an unassigned MDN or MIN record. The "start" card
 * collects the MDN/MIN choice and a phone number. Its search handler looks the number up through
 * BillingUtilities, keeps the hit in currentMDN or currentMIN, fills the "found" card's read-only
 * fields and flips to that card. The clear handler saves the kept record with its change date
 * cleared through BillingDelegates, and the search-again handler discards it. Both handlers drop
 * the kept records and return to the start card.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ClearUnassignedDatesPanel extends PPanel implements NodeTypeNameable
{
/**
 * Installed as this panel's layout in the constructor, so the "start" and "found" names given to
 * add in init work as card keys for the show calls made by the button handlers.
 */
protected CardLayout cardLayout = new CardLayout();
protected PPanel startPanel;


protected PButtonGroup mdnMinGroup;
protected PRadioButton mdnButton;
protected PRadioButton minButton;
protected PPhoneNumber phoneField;
protected PButton searchAction;

protected PPanel foundPanel;
protected PLabel unassignedDateLbl;
protected PLabel unassignedStatusLbl;
protected PLabel portedFlagLbl;
protected PLabel portedCarrierLbl;
protected PPhoneNumber foundPhoneField;
protected PButton clearAction;
protected PButton againAction;

/**
 * Record found by the last successful MDN search, and the only thing the clear handler saves;
 * search, clear and search-again each reset it to null.
 */
protected UnassignedMDN currentMDN;
/**
 * MIN counterpart of currentMDN; at most one of the two is set after a search, because the search
 * handler nulls both and then fills only the branch matching the selected radio button.
 */
protected UnassignedMIN currentMIN;

public ClearUnassignedDatesPanel()
{
	super();
	// The layout must be set before init adds the cards, or the string keys passed to add would
	// not be registered as card names.
	setLayout(cardLayout);
	init();
}

private void init()
{
	// Building both cards here, before any click can happen, is what creates the radio buttons and
	// the found-card fields and labels that the listeners read directly through their fields
	// rather than their getters.
	add(getStartPanel(),"start");
	add(getFoundPanel(),"found");
	// The panel always opens on the search card.
	cardLayout.show(this,"start");
}



/**
 * Lazily builds the search card once and returns the same instance afterwards. The radio buttons,
 * phone field and search button come from their own lazy getters, so the fields the listeners use
 * are the same components placed here.
 */
protected PPanel getStartPanel()
{
	if (startPanel == null)
	{
		startPanel = new PPanel(); 
		startPanel.setLayout(new GridBagLayout());
		PLabel title = new PLabel();
		title.setText("clear_unassigned_mdn_min_dates");
		PLabel mdnMinLbl = new PLabel();
		mdnMinLbl.setText("mdn_or_min");
		PLabel phoneLbl = new PLabel();
		phoneLbl.setText("unassigned_number");
		G.makeComponent(startPanel,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(startPanel,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,title,1,1,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(startPanel,G.vert(11),1,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(startPanel,mdnMinLbl,1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,G.horz(11),2,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,getMdnButton(),3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,G.horz(11),4,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,getMinButton(),5,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,G.vert(11),1,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(startPanel,phoneLbl,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,getPhoneField(),3,5,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(startPanel,G.vert(17),1,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(startPanel,G.horz(11),1,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,G.horz(11),2,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,getSearchAction(),3,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(startPanel,G.vert(11),1,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row
		G.makeComponent(startPanel,G.vert(11),6,9,1,1,0.0,0.2,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL); 
		G.makeComponent(startPanel,G.horz(11),6,9,1,1,0.2,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL); 
	}
	return startPanel;
}

protected PButtonGroup getMdnMinGroup()
{
	if (mdnMinGroup == null)
	{
		mdnMinGroup = new PButtonGroup();
	}
	return mdnMinGroup;
}

/**
 * Lazily creates the MDN choice, adds it to the shared group and selects it, so a fresh panel
 * searches MDNs unless the MIN choice is picked.
 */
protected PRadioButton getMdnButton()
{
	if (mdnButton == null)
	{
		mdnButton = new PRadioButton();
		mdnButton.setText(PTranslationState.translateText("unassigned_mdn"));
		getMdnMinGroup().add(mdnButton);
		mdnButton.setSelected(true);
	}
	return mdnButton;
}

/**
 * Not preselected; it joins the same group as the MDN button, so the listeners can branch on which
 * of the two reports isSelected.
 */
protected PRadioButton getMinButton()
{
	if (minButton == null)
	{
		minButton = new PRadioButton();
		minButton.setText(PTranslationState.translateText("unassigned_min"));
		getMdnMinGroup().add(minButton);
	}
	return minButton;
}

protected PPhoneNumber getPhoneField()
{
	if (phoneField == null)
	{
		phoneField = PPhoneNumber.getInstance();
		phoneField.setColumns(15);
	}
	return phoneField;
}

protected PButton getSearchAction()
{
	if (searchAction == null)
	{
		searchAction = new PButton();
		searchAction.setText(PTranslationState.translateText("search"));
		// Search flow: drop any earlier result, reject an empty number, then look up the record
		// type chosen by the radio buttons. The found card is shown only when a record comes back;
		// a miss leaves the start card up with an error toast.
		searchAction.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					// Cleared first so a failed or empty search never leaves a stale record for
					// the clear button to save.
					currentMDN = null;
					currentMIN = null;
					DebugUtilities.debugln(" phone "+phoneField.getPhoneNumber());
					// Emptiness is judged on the string form of the entered number; a blank entry
					// skips the lookup and raises the "unassigned_number_required" toast instead.
					if (!TextUtilities.isEmpty(phoneField.getPhoneNumber().toString()))
					{
						// The three number parts are copied into Integer objects because that is
						// the form the lookup methods take them in.
						Integer areaCode = new Integer(phoneField.getAreaCode().intValue());
						Integer exchange = new Integer(phoneField.getExchange().intValue());
						Integer line = new Integer(phoneField.getLine().intValue());
						DebugUtilities.debugln(" searching for "+areaCode+"-"+exchange+"-"+line);
						if (mdnButton.isSelected())
						{
							currentMDN = BillingUtilities.getUnassignedMDN(areaCode,exchange,line);
							if (currentMDN == null)
							{
								ToasterUtilities.displayErrorToaster("unassigned_mdn_not_found");
							}
							else
							{
								foundPhoneField.setPhoneNumber(currentMDN.getMDN());
								unassignedDateLbl.setText(currentMDN.getChangeDateString(),false);
								unassignedStatusLbl.setText(currentMDN.getStatusString(),false);
								String ported = currentMDN.getV("ported");
								DebugUtilities.debugln("  ported flag="+ported+"<");
								// The ported flag is matched ignoring case, so "i" and "I" both
								// show "Ported In", and "o" and "O" both show "Ported Out". Any
								// other value blanks both ported labels.
								if (ported.equalsIgnoreCase("I"))
								{
									portedFlagLbl.setText("Ported In",false);
									// The donor carrier is read as an object from the
									// "ported_carrier_id" field; when none is attached the carrier
									// label is blanked so a carrier from an earlier result does
									// not stay on screen.
									DonorCarrier carr = (DonorCarrier)currentMDN.getVObject("ported_carrier_id");
									if (carr != null)
									{
										portedCarrierLbl.setText(carr.toString());
									}
									else
									{
										portedCarrierLbl.setText("",false);
									}
								}
								else if (ported.equalsIgnoreCase("O"))
								{
									portedFlagLbl.setText("Ported Out",false);
									DonorCarrier carr = (DonorCarrier)currentMDN.getVObject("ported_carrier_id");
									if (carr != null)
									{
										portedCarrierLbl.setText(carr.toString());
									}
									else
									{
										portedCarrierLbl.setText("",false);
									}
								}
								else
								{
									portedFlagLbl.setText("",false);
									portedCarrierLbl.setText("",false);
								}
								cardLayout.show(ClearUnassignedDatesPanel.this,"found");
							}
						}
						else if (minButton.isSelected())
						{
							currentMIN = BillingUtilities.getUnassignedMIN(areaCode,exchange,line);
							if (currentMIN == null)
							{
								ToasterUtilities.displayErrorToaster("unassigned_min_not_found");
							}
							else
							{
								foundPhoneField.setPhoneNumber(currentMIN.getMIN());
								unassignedDateLbl.setText(currentMIN.getChangeDateString(),false);
								unassignedStatusLbl.setText(currentMIN.getStatusString(),false);
								// MIN records show no ported details, so both ported labels are
								// blanked here to wipe anything left from an earlier MDN result.
								portedFlagLbl.setText("",false);
								portedCarrierLbl.setText("",false);
								cardLayout.show(ClearUnassignedDatesPanel.this,"found");
							}
						}
					}
					else
					{
						ToasterUtilities.displayErrorToaster("unassigned_number_required");
					}
				}
			});
	}
	return searchAction;
}



/**
 * Lazily builds the result card with the same title as the search card, then the number, change
 * date, status and ported rows, and the clear and search-again buttons. Its labels start empty and
 * are filled only by the search handler.
 */
protected PPanel getFoundPanel()
{
	if (foundPanel == null)
	{
		foundPanel = new PPanel(); 
		foundPanel.setLayout(new GridBagLayout());
		PLabel title = new PLabel();
		title.setText("clear_unassigned_mdn_min_dates");
		PLabel phoneLbl = new PLabel();
		phoneLbl.setText("unassigned_number");
		PLabel changeDateLbl = new PLabel();
		changeDateLbl.setText("change_date");
		PLabel statusLbl = new PLabel();
		statusLbl.setText("number_status");
		G.makeComponent(foundPanel,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(foundPanel,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,title,1,1,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(foundPanel,G.vert(11),1,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(foundPanel,phoneLbl,1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.horz(11),2,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,getFoundPhoneField(),3,3,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.vert(11),1,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(foundPanel,changeDateLbl,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,getUnassignedDateLbl(),3,5,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(foundPanel,G.vert(11),1,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(foundPanel,statusLbl,1,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.horz(11),2,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,getUnassignedStatusLbl(),3,7,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(foundPanel,G.vert(17),1,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row

		G.makeComponent(foundPanel,getPortedFlagLbl(),1,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.horz(11),2,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,getPortedCarrierLbl(),3,9,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(foundPanel,G.vert(17),1,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row


		G.makeComponent(foundPanel,G.horz(11),1,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.horz(11),2,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,getClearAction(),3,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.horz(11),4,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,getAgainAction(),5,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(foundPanel,G.vert(11),1,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); //spacer row
		G.makeComponent(foundPanel,G.vert(11),6,13,1,1,0.0,0.2,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL); 
		G.makeComponent(foundPanel,G.horz(11),6,13,1,1,0.2,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL); 
	}
	return foundPanel;
}


protected PPhoneNumber getFoundPhoneField()
{
	if (foundPhoneField == null)
	{
		foundPhoneField = PPhoneNumber.getInstance();
		foundPhoneField.setColumns(15);
		// Disabled and non-editable because it only echoes the number of the record that was
		// found.
		foundPhoneField.setEnabled(false);
		foundPhoneField.setEditable(false);
	}
	return foundPhoneField;
}

protected PLabel getUnassignedDateLbl()
{
	if (unassignedDateLbl == null)
	{
		unassignedDateLbl = new PLabel();
	}
	return unassignedDateLbl;
}

protected PLabel getUnassignedStatusLbl()
{
	if (unassignedStatusLbl == null)
	{
		unassignedStatusLbl = new PLabel();
	}
	return unassignedStatusLbl;
}

protected PLabel getPortedFlagLbl()
{
	if (portedFlagLbl == null)
	{
		portedFlagLbl = new PLabel();
	}
	return portedFlagLbl;
}
protected PLabel getPortedCarrierLbl()
{
	if (portedCarrierLbl == null)
	{
		portedCarrierLbl = new PLabel();
	}
	return portedCarrierLbl;
}


protected PButton getClearAction()
{
	if (clearAction == null)
	{
		clearAction = new PButton();
		clearAction.setText(PTranslationState.translateText("clear"));
		// The radio state checked here is the one used for the search, since the radio buttons sit
		// on the hidden start card while this button is visible. Pairing it with the null test
		// means nothing is saved unless a matching record was found.
		clearAction.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					if (mdnButton.isSelected() && currentMDN != null)
					{
						DebugUtilities.debugln("   clearing mdn change date - old date "+currentMDN.getChangeDateString());
						// Data is enabled on the record before its change date is cleared and it
						// is saved under the UNASSIGNED_MDN type.
						currentMDN.setDataEnabled(true);
						currentMDN.clearChangeDate();
						BillingDelegates.save(BillingDelegates.UNASSIGNED_MDN,currentMDN);
						// The confirmation text is the translated "unassigned_number_cleared"
						// string with the number's string form appended directly after it.
						ToasterUtilities.displayInformationToaster(PTranslationState.translateText("unassigned_number_cleared")+currentMDN.getMDNAsString(),false);
					}
					else if (minButton.isSelected() && currentMIN != null)
					{
						DebugUtilities.debugln("   clearing min change date - old date "+currentMIN.getChangeDateString());
						currentMIN.setDataEnabled(true);
						currentMIN.clearChangeDate();
						BillingDelegates.save(BillingDelegates.UNASSIGNED_MIN,currentMIN);
						ToasterUtilities.displayInformationToaster(PTranslationState.translateText("unassigned_number_cleared")+currentMIN.getMINAsString(),false);
					}
					// Runs whether or not a save happened, so leaving this card always discards
					// the kept records and shows the search card again.
					currentMDN = null;
					currentMIN = null;
					cardLayout.show(ClearUnassignedDatesPanel.this,"start");
				}
			});
	}
	return clearAction;
}

protected PButton getAgainAction()
{
	if (againAction == null)
	{
		againAction = new PButton();
		againAction.setText(PTranslationState.translateText("search_again"));
		againAction.addActionListener(new ActionListener()
			{
				// Returns to the search card without saving, discarding whatever record the last
				// search kept.
				public void actionPerformed(ActionEvent ev)
				{
					currentMDN = null;
					currentMIN = null;
					cardLayout.show(ClearUnassignedDatesPanel.this,"start");
				}
			});
	}
	return againAction;
}

/**
 * Label this panel supplies for its node through NodeTypeNameable, taken from the
 * "clear_unassigned_dates" translation key.
 */
public String getNodeName()
{
	return PTranslationState.translateText("clear_unassigned_dates");
}

}

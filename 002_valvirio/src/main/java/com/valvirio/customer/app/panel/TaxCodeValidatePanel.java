/*
 * Shows county and city tax-code combo boxes for a ServiceOrder and writes each selection straight
 * into that order. The constructor keeps the order and calls setDataEnabled(true) on it before
 * init builds the form. Each combo is created lazily by its getter from a CusUtil model tied to
 * the order, and its listener copies the selected value into the order's county or city code.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TaxCodeValidatePanel extends PPanel {
	
	/**
	 * Order whose county and city codes the combos update.
	 */
	protected ServiceOrder service;
	
	protected PComboBox cityCodeCombo = null;
	protected PComboBox countyCodeCombo = null;
	
	public TaxCodeValidatePanel(ServiceOrder so) {
		service = so;
		so.setDataEnabled(true);
		setLayout(new GridBagLayout());
		init();
	}
	
	/**
	 * Layout: a heading spanning three columns, then the county row and the city row with 11-pixel
	 * struts between them; the struts at column 4, row 7 set the trailing margin.
	 */
	private void init() {
		
		PLabel taxCodesLabel = new PLabel(); taxCodesLabel.setText("tax_codes");
		PLabel cityLabel = new PLabel(); cityLabel.setText("city");
		PLabel countyLabel = new PLabel(); countyLabel.setText("county");

		G.makeComponent(this, G.vert(11),		0,  0,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),		0, 0,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, taxCodesLabel,	1, 1,  3,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),		1,  2,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, countyLabel,		1, 3,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),		2,  3,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCountyCodeCombo(),	3,  3,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),		1,  4,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, cityLabel,		1, 5,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),		2,  5,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCityCodeCombo(),	3,  5,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),		1, 6,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11),		4, 7,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),     	4, 7,  1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		

	}

	/**
	 * Builds the combo on first call only, so init and any later caller share one instance and one
	 * listener.
	 */
	private PComboBox getCityCodeCombo() {
		if (cityCodeCombo==null) {
			PComboModel cityCodesM = CusUtil.getCityCodesComboModel(service, "cityCode", true);
			cityCodeCombo = new PComboBox(cityCodesM);
			cityCodeCombo.addItemListener(new ItemListener() {
				public void itemStateChanged (ItemEvent ie) {
					// Each selection change writes the selected value into the order's city code,
					// cast to String.
					service.setCityCode((String)cityCodeCombo.getSelectedValue());
				}
			});
			cityCodeCombo.setEnabled(true);
		}
		return cityCodeCombo;
	}
	
	/**
	 * Same lazy pattern as the city combo, bound to the order's county code.
	 */
	private PComboBox getCountyCodeCombo() {
		if (countyCodeCombo==null) {
			PComboModel countyCodesM = CusUtil.getCountyCodesComboModel(service, "countyCode", true);
			countyCodeCombo = new PComboBox(countyCodesM);
			countyCodeCombo.addItemListener(new ItemListener() {
				public void itemStateChanged (ItemEvent ie) {
					service.setCountyCode((String)countyCodeCombo.getSelectedValue());
				}
			});
			countyCodeCombo.setEnabled(true);
		}
		return countyCodeCombo;
	}
	


}

/*
 * Lays out a read-only effective date, a cycle combo preset to the current cycle and a read-only
 * account number, then reports the cycle the user picks. The constructor stores the current cycle
 * and account before init, because the lazy getters called from init read them when building each
 * field. Each field is created once by its getter and reused after that.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class CycleChangeQueryPanel extends PPanel {

	private PDateChooser effDate;
	private PComboBox cycleCombo;
	private PNumericTextField acctField;
	private Integer currentCycle;
	private Integer currentAcct;
	
	public CycleChangeQueryPanel(Integer currentCycle, Integer currentAcct){
		this.currentCycle = currentCycle;
		this.currentAcct = currentAcct;
		
		setLayout(new GridBagLayout());
		init();
	}

	private void init(){
		PLabel acctCycleLbl = new PLabel();
		acctCycleLbl.setText("cycle_account");
		
		PLabel effDateLbl = new PLabel();
		effDateLbl.setText("effective_date");
		
		// Each G.makeComponent call places a component at the given grid column and row with span,
		// weights, anchor and fill; the G.vert and G.horz items fill the gaps between labels and
		// fields.
		G.makeComponent( this, G.vert(11), 0, 0, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11), 0, 0, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		// Row 1
		G.makeComponent( this, effDateLbl, 		 1, 1, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),  	 2, 1, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getEffDate(), 	 3, 1, 3, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		// Row 2
		G.makeComponent( this, G.vert(11),		 1, 2, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		// Row 3
		G.makeComponent( this, acctCycleLbl,	 1, 3, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),		 2, 3, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getCycleCombo(),  3, 3, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),		 4, 3, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getAcctField(),   5, 3, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		// Row 4
		G.makeComponent( this, G.vert(11),		 1, 4, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		// Row 5
		G.makeComponent( this, G.vert(11),		 6, 5, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),		 6, 5, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
	}
	
	protected PDateChooser getEffDate(){
		if(effDate == null){
			effDate = new PDateChooser();
			effDate.setDate(CusUtil.getEffectiveDate());
			// The date is shown for reference only, so it is disabled.
			effDate.setEnabled(false);
		}
		return effDate;
	}

	protected PNumericTextField getAcctField(){
		if(acctField == null){
			acctField = new PNumericTextField();
			acctField.setFormat( TextUtilities.getIntFormat() );
			// The account field takes at most 7 digits and is not editable, so it only shows the
			// current account.
			acctField.setMaxLength(7);
			acctField.setColumns(7);
			acctField.setEditable(false);
			acctField.setValue(currentAcct);
		}
		return acctField;
	}
	
	protected PComboBox getCycleCombo(){
		if(cycleCombo == null){
			// The combo lists the cycle codes with FIRST_ELEMENT_NONE and starts on the entry for
			// the current cycle.
			cycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(),PComboBox.FIRST_ELEMENT_NONE);
			cycleCombo.setSelectedItem(BillingUtilities.getCycleCodes(currentCycle));
		}
		return cycleCombo;
	}
	
	/**
	 * Relies on the combo built during init; returns the selected cycle's "cycle_number", or
	 * XNames.INT_ZERO when nothing is selected.
	 */
	public Integer getSelectedCycle(){
		Cycle cycle = (Cycle)cycleCombo.getSelectedItem();
		if(cycle != null)
			return (Integer)cycle.getVObject("cycle_number");
		else
			return XNames.INT_ZERO;
	}
}

/*
 * Shows one PaySchedule's amount, date and status in an editable form and returns the edited
 * values as text or as typed values. The constructor stores the schedule and the new-entry flag.
 * It then calls init, which creates the three input components filled from the schedule. Last it
 * calls lay, which places them with their labels on a GridBagLayout grid. Callers read the edits
 * through getV or the typed getters, and can show a red error line through setInnerMessage.
 */
package com.valvirio.ticket.app.panel;

import com.valvirio.data.KV;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.app.dialog.PayScheduleDialogInternalFrame;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.util.PayScheduleUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A panel for Inserting or Editing a Ticket Pay Schedule entry
 *   
 * @see PayScheduleDialogInternalFrame
 */
public class PayScheduleDialogPanel extends PPanel implements KV {
	
	/**
	 * Must be non-null when the constructor runs, because init reads its promise amount and date
	 * right away.
	 */
	private PaySchedule paySchedule = null;


	private PLabel dialogLabel = null;
	private PDateChooser ptpDate = null;
	private PNumericTextField ptpAmount = null;
	private PComboBox ptpStatus = null;
	
	/**
	 * The schedule is assigned before init, because init reads from it. lay must run after init,
	 * because it places the components that init creates.
	 */
	public PayScheduleDialogPanel(boolean isNewEntry, 
			PayScheduleDialogInternalFrame controller, PaySchedule paySchedule) {
		super(new GridBagLayout());
		this.paySchedule = paySchedule;
		
		setNewEntry(isNewEntry);
		
		init();
		lay();
	}
	
	private void init() {
		this.dialogLabel = new PLabel();
		
		this.ptpAmount = new PNumericTextField(true);
		this.ptpAmount.setMinimalSize(true);
		// The field starts with the amount's toString text. A null promise amount throws
		// NullPointerException here and stops construction.
		this.ptpAmount.setText(paySchedule.getPromiseAmount().toString());
		this.ptpDate = new PDateChooser();
		this.ptpDate.setMinimalSize(true);
		this.ptpDate.setDate(paySchedule.getPromiseDate());
		
		// PayScheduleUtils builds the status combo from the schedule, so its choices and selection
		// come from there.
		this.ptpStatus = PayScheduleUtils.getPayScheduleStatusCombo(paySchedule);
		
	}
	
	@SuppressWarnings("deprecation")
	private void lay() {
		PLabel amtLabel = PLabel.getInstance("ptp_entry_amount");
		PLabel dateLabel = PLabel.getInstance("ptp_entry_date");
		PLabel statLabel = PLabel.getInstance("ptp_entry_status");

		// Row 0 and column 0 hold only the G.horz/G.vert items. The content starts at column 1,
		// row 1.
		G.makeComponent(this, G.horz(11), /*col*/ 0, /*row*/ 0,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), /*col*/ 0, /*row*/ 0,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(150), /*col*/ 3, /*row*/ 0,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		/*  end borders  */
		
		G.makeComponent(this, dialogLabel, /*col*/ 1, /*row*/ 1,
				3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), /*col*/ 0, /*row*/ 2,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Labels sit in column 1 and are anchored NORTHEAST, so they line up on the right next to
		// the fields in column 3. The fields fill HORIZONTAL.
		G.makeComponent(this, amtLabel, /*col*/1, /*row*/ 3,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		// This item sits in row 0 but still gives column 2 its width, so column 2 separates every
		// label from its field.
		G.makeComponent(this, G.horz(5), /*col*/ 2, /*row*/ 0,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, this.ptpAmount, /*col*/3, /*row*/ 3,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		//Date Box
		G.makeComponent(this, G.vert(7), /*col*/ 0, /*row*/ 4,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, dateLabel, /*col*/1, /*row*/ 5,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, this.ptpDate, /*col*/3, /*row*/ 5,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		//Status Box
		G.makeComponent(this, G.vert(7), /*col*/ 0, /*row*/ 6,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, statLabel, /*col*/1, /*row*/ 7,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, this.ptpStatus, /*col*/3, /*row*/ 7,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		//variable size box
		G.makeComponent(this, G.vert(9), /*col*/ 0, /*row*/ 8,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		// innerMessage is created in lay rather than init. setInnerMessage therefore depends on
		// lay having run, which the constructor ensures.
		innerMessage = new PLabel();
		G.makeComponent(this, innerMessage, /*col*/1, /*row*/ 11,
				3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		/*  begin borders  */
		G.makeComponent(this, G.horz(11), /*col*/ 4, /*row*/ 12,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), /*col*/ 4, /*row*/ 12,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * This flag is only stored and returned here. Its value comes from the constructor or from
	 * setNewEntry.
	 */
	private boolean isNewEntry = false;
	
	
	public boolean isNewEntry() { return isNewEntry; }
	
	public void setNewEntry(boolean isNewEntry) {
		this.isNewEntry = isNewEntry;
	}
	private PLabel innerMessage;
	
	/**
	 * The message is translated first and then wrapped in HTML red font. For example, a key the
	 * translator maps to "Amount required" shows as that text in red.
	 */
	public void setInnerMessage(String msg) {
		String displayMsg = PTranslationState.translateText(msg);
		this.innerMessage.setText("<html><font color=red>"+displayMsg+"</font></html>");
	}
	public int getFeildSize(String fieldName) { return 1; }
	
	/**
	 * Field names match regardless of case, so "PROMISEDATE" returns the date's Date.toString
	 * text. An unknown name returns null. A cleared date chooser throws NullPointerException here,
	 * and a status value that is not a String throws ClassCastException.
	 */
	public String getV(String fieldName) {
		if (fieldName.equalsIgnoreCase("promiseAmount")) 
			return this.ptpAmount.getText();
		if (fieldName.equalsIgnoreCase("promiseDate"))
			return this.ptpDate.getDate().toString();
		if (fieldName.equalsIgnoreCase("promiseStatus"))
			return (String)this.ptpStatus.getSelectedValue(); 
		return null;
	}
	
	public Object getVObject(String fieldName) { return null; }
	
	public void setV(Object obj, String fieldName) {}


	/**
	 * The field text is parsed as a BigDecimal, so "12.50" gives 12.50. An empty or non-numeric
	 * field throws NumberFormatException.
	 */
	public BigDecimal getPromiseAmount() {
		return new BigDecimal(this.ptpAmount.getText());
	}

	public Date getPromiseDate() {
		return this.ptpDate.getDate();
	}

	public String getPromiseStatus() {
		return (String)this.ptpStatus.getSelectedValue();
	}

	public PaySchedule getPaySchedule() {
		return paySchedule;
	}

}

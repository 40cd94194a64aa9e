/*
 * Shows one Carrier record in a Swing form and edits it: code, description, foreign flag, FTP
 * delivery settings and three read-only last file sequence numbers. The constructor calls init(),
 * which lays out the form and calls each lazy getter to create a component built from carrData and
 * a key string. The FunctionSet calls drive the edit cycle. edit() enables the fields and opens a
 * StateEdit, whose constructor calls storeState for a snapshot. cancel() ends and undoes it, which
 * calls restoreState, while save() validates and persists the record through BillingDelegates and
 * then updates the carrier cache. The FTP sub-panel is visible only while the FTP checkbox is
 * selected.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Carrier;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Editing form for a single carrier that also acts as the StateEditable target of its own
 * StateEdit, so its component objects serve as the keys of the undo snapshot.
 */
public class CarrierInfoPanel extends PPanel_BrowserEnabled
	implements FunctionSet, StateEditable
{
	/**
	 * Created only by edit(); until then it is null, which save() checks for before ending it.
	 */
	protected StateEdit edit;
	
	/**
	 * The record every field is built from; it is also itself a key in the undo snapshot, holding
	 * the record's status string.
	 */
	protected Carrier carrData;
	
	protected PTextField carrCodeField;
	protected PTextField carrDescField;
	protected PCheckBox forCarrCheck;
	protected PCheckBox ftpCheck;
	protected PCheckBox passiveCheck;
	protected PTextField ftpUserField;
	protected PTextField ftpPwdField;
	protected PTextField ftpIPField;
	protected PTextField ftpTargetGSMDirField;
	protected PTextField ftpTargetGPRSDirField;
	protected PTextField ftpTargetSMSDirField;
	protected PNumericTextField gsmFileSeqField;
	protected PNumericTextField gprsFileSeqField;
	protected PNumericTextField smsFileSeqField;
	
	/**
	 * Holds every FTP setting field; built lazily by getFtpPanel(), which getFTPCheck() calls
	 * before init() places the panel.
	 */
	protected PPanel ftpPanel;
	
	/**
	 * New records open straight into edit mode, while existing ones start read-only until edit()
	 * is called.
	 */
	public CarrierInfoPanel(Carrier data, PInternalFrame pif, 
		PTreePanel treePanel, VerifiedPath path)
	{
		super(pif, treePanel, path);
		this.carrData = data;
		
		setLayout(new GridBagLayout());
		
		// init() must run before edit() or setEnabled(), because setEnabled dereferences every
		// field that the getters called from init() create.
		init();
		
		// if data is new, start editing
		if (carrData.isNew())
			edit();
		else
			setEnabled(false);
	}
		
	/**
	 * Builds the whole form once; each getter called here creates its component on this first
	 * call, so later code can use the fields directly.
	 */
	private void init()
	{
		PLabel title = new PLabel();
		title.setText("carrier_code_info");
		
		PLabel carrCodeLabel = new PLabel();
		carrCodeLabel.setText("carrier_code");
		
		PLabel carrDescLabel = new PLabel();
		carrDescLabel.setText("carrier_desc");
		
		PLabel forCarrLabel = new PLabel();
		forCarrLabel.setText("foreign_carrier");
		
		PLabel ftpLabel = new PLabel();
		ftpLabel.setText("send_via_ftp");
		
		PLabel gsmSeqLabel = new PLabel();
		gsmSeqLabel.setText("last_gsm_file_sequence");
		
		PLabel gprsSeqLabel = new PLabel();
		gprsSeqLabel.setText("last_gprs_file_sequence");
		
		PLabel smsSeqLabel = new PLabel();
		smsSeqLabel.setText("last_sms_file_sequence");
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
			
		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);

		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, carrCodeLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, this.getCarrField(), 3, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		
		G.makeComponent(this, carrDescLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, this.getCarrDescField(), 3, 5, 1, 1, .1, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		
		G.makeComponent(this, forCarrLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, this.getForCarrCheck(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
			
		G.makeComponent(this, ftpLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		// getFTPCheck() creates ftpPanel as a side effect and sets its visibility, so the
		// getFtpPanel() call below returns that same, already shown or hidden, instance.
		G.makeComponent(this, this.getFTPCheck(), 3, 9, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		
		G.makeComponent(this, this.getFtpPanel(), 1, 11, 3, 1, .1, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
			
		G.makeComponent(this, gsmSeqLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, this.getGsmFileSeqField(), 3, 13, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, gprsSeqLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, this.getGprsFileSeqField(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, smsSeqLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		G.makeComponent(this, this.getSmsFileSeqField(), 3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		/* buffer */
		G.makeComponent(this, G.vert(11), 4, 19, 1, 1, 0, .2, GridBagConstraints.NORTHWEST,
			GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 19, 1, 1, .2, 0, GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL);
	}
	
	// ************** Field components ******************** //
	
	private PTextField getCarrField()
	{
		// Each field getter follows the same pattern: create on first call, then return the cached
		// instance; init() is the only caller in this class, so each runs once.
		if (carrCodeField == null)
		{
			carrCodeField = new PTextField(carrData, "carrier_id");
		}
		
		return carrCodeField;
	}
	
	private PTextField getCarrDescField()
	{
		if (carrDescField == null)
		{
			// The second argument is the key string used with the record; restoreState and
			// storeState do not use these keys but the component objects themselves.
			carrDescField = new PTextField(carrData, "desc");
		}

		return carrDescField;
	}
	
	private PCheckBox getForCarrCheck()
	{
		if (forCarrCheck == null)
		{
			// Its selection is captured and restored as a Boolean by the undo snapshot.
			forCarrCheck = new PCheckBox(carrData, "foreign_carrier");
		}
		
		return forCarrCheck;
	}
	
	@SuppressWarnings("serial")
	private PCheckBox getFTPCheck()
	{
		if (ftpCheck == null)
		{
			ftpCheck = new PCheckBox(carrData, "send_files_via_ftp");
			// Keeps the FTP sub-panel's visibility in step with the checkbox on every later state
			// change, including the setSelected call made by restoreState during cancel.
			ftpCheck.addChangeListener(new ChangeListener()
			{
				
				public void stateChanged(ChangeEvent ev)
				{
					if (ftpCheck.isSelected())
						getFtpPanel().setVisible(true);
					else
						getFtpPanel().setVisible(false);
				}
			});
			
			// The listener only reacts to later changes, so the initial visibility is applied here
			// from the checkbox's state right after it is created from the record.
			if (ftpCheck.isSelected())
				getFtpPanel().setVisible(true);
			else
				getFtpPanel().setVisible(false);
		}
		
		return ftpCheck;
	}
	
	protected PPanel getFtpPanel()
	{
		// Protected and lazily built, so repeated calls return the same panel; it uses the same
		// label, spacer and field rows as the main form, inside an etched titled border.
		if (ftpPanel == null)
		{
			ftpPanel = new PPanel();
			ftpPanel.setLayout(new GridBagLayout());
			
			PLabel ftpIPLabel = new PLabel();
			ftpIPLabel.setText("ftp_ip_address");
			
			PLabel ftpUserLabel = new PLabel();
			ftpUserLabel.setText("ftp_user");
			
			PLabel ftpPwdLabel = new PLabel();
			ftpPwdLabel.setText("ftp_password");
			
			PLabel ftpDirGSMLabel = new PLabel();
			ftpDirGSMLabel.setText("ftp_target_gsm_directory");
			
			PLabel ftpDirGPRSLabel = new PLabel();
			ftpDirGPRSLabel.setText("ftp_target_gprs_directory");
			
			PLabel ftpDirSMSLabel = new PLabel();
			ftpDirSMSLabel.setText("ftp_target_sms_directory");
			
			PLabel passiveLabel = new PLabel();
			passiveLabel.setText("send_passive");
			
			G.makeComponent(ftpPanel, G.vert(11), 0, 0, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 0, 0, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, ftpIPLabel, 1, 1, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 2, 1, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, getFtpIPField(), 3, 1, 1, 1, 
				.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.vert(11), 4, 2, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, ftpUserLabel, 1, 3, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 2, 3, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, getFtpUserField(), 3, 3, 1, 1, 
				.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.vert(11), 4, 4, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, ftpPwdLabel, 1, 5, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 2, 5, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, getFtpPwdField(), 3, 5, 1, 1, 
				.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.vert(11), 4, 6, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, ftpDirGSMLabel, 1, 7, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 2, 7, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, getFtpTargetGSMDirField(), 3, 7, 1, 1, 
				.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.vert(11), 4, 8, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, ftpDirGPRSLabel, 1, 9, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 2, 9, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, getFtpTargetGPRSDirField(), 3, 9, 1, 1, 
				.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.vert(11), 4, 10, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, ftpDirSMSLabel, 1, 11, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 2, 11, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, getFtpTargetSMSDirField(), 3, 11, 1, 1, 
				.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.vert(11), 4, 12, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, passiveLabel, 1, 13, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 2, 13, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, getPassiveCheck(), 3, 13, 5, 1, 
				0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			/* bottom buffer */
			G.makeComponent(ftpPanel, G.vert(11), 1, 14, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(ftpPanel, G.vert(11), 4, 15, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ftpPanel, G.horz(11), 4, 15, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// The border title goes through PTranslationState.translateText here, while the labels
			// above are given their keys via setText directly.
			ftpPanel.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(), 
				PTranslationState.translateText("ftp_info")));
		}
		
		return ftpPanel;
	}
	
	private PTextField getFtpIPField()
	{
		if (ftpIPField == null)
		{
			// Like the other FTP fields, it is made editable or read-only only through setEnabled.
			ftpIPField = new PTextField(carrData, "ftp_ip_address");
		}
		
		return ftpIPField;
	}
	
	private PTextField getFtpPwdField()
	{
		if (ftpPwdField == null)
		{
			ftpPwdField = new PTextField(carrData, "ftp_password");
		}
		
		return ftpPwdField;
	}
	
	private PTextField getFtpTargetGPRSDirField()
	{
		if (ftpTargetGPRSDirField == null)
		{
			ftpTargetGPRSDirField = new PTextField(carrData, 
				"target_directory_for_gprs");
		}
		
		return ftpTargetGPRSDirField;
	}
	
	private PTextField getFtpTargetGSMDirField()
	{
		if (ftpTargetGSMDirField == null)
		{
			ftpTargetGSMDirField = new PTextField(carrData, 
				"target_directory_for_gsm");
		}
		
		return ftpTargetGSMDirField;
	}
	
	private PTextField getFtpTargetSMSDirField()
	{
		if (ftpTargetSMSDirField == null)
		{
			ftpTargetSMSDirField = new PTextField(carrData, 
				"target_directory_for_sms");
		}
		
		return ftpTargetSMSDirField;
	}
	
	private PTextField getFtpUserField()
	{
		if (ftpUserField == null)
		{
			ftpUserField = new PTextField(carrData, "ftp_user_id");
		}
		
		return ftpUserField;
	}
	
	private PNumericTextField getGprsFileSeqField()
	{
		if (gprsFileSeqField == null)
		{
			// The three sequence fields use the integer format and are set non-editable here;
			// setEnabled never touches them, so they stay read-only even in edit mode.
			gprsFileSeqField = new PNumericTextField(
				TextUtilities.getIntFormat(), carrData, 
				"last_sgsn_file_sequence_number");
			gprsFileSeqField.setEditable(false);
		}
		
		return gprsFileSeqField;
	}
	
	private PNumericTextField getGsmFileSeqField()
	{
		if (gsmFileSeqField == null)
		{
			gsmFileSeqField = new PNumericTextField(
				TextUtilities.getIntFormat(), carrData, 
				"last_gsm_file_sequence_number");
			gsmFileSeqField.setEditable(false);
		}
		
		return gsmFileSeqField;
	}
	
	private PNumericTextField getSmsFileSeqField()
	{
		if (smsFileSeqField == null)
		{
			smsFileSeqField = new PNumericTextField(
				TextUtilities.getIntFormat(), carrData, 
				"last_sms_file_sequence_number");
			smsFileSeqField.setEditable(false);
		}
		
		return smsFileSeqField;
	}
	
	private PCheckBox getPassiveCheck()
	{
		if (passiveCheck == null)
		{
			// Added to the FTP sub-panel, so it is hidden whenever the FTP checkbox is cleared,
			// while its value is still stored and restored by the snapshot.
			passiveCheck = new PCheckBox(carrData, "send_passive");
		}
		
		return passiveCheck;
	}
	
	/**
	 * Switches the form between read-only and edit mode and passes the same flag to the record; it
	 * requires init() to have run, since it uses the fields without null checks.
	 */
	public void setEnabled(boolean enable)
	{
		carrData.setDataEnabled(enable);
		
		// The carrier code can only be edited on a record that is still new: for an existing
		// record edit() calls this with true, yet the code field stays read-only.
		if (carrData.isNew() && enable)
			carrCodeField.setEditable(enable);
		else
			carrCodeField.setEditable(false);
			
		carrDescField.setEditable(enable);
		forCarrCheck.setEnabled(enable);
		ftpCheck.setEnabled(enable);
		ftpUserField.setEditable(enable);
		ftpPwdField.setEditable(enable);
		ftpIPField.setEditable(enable);
		ftpTargetGSMDirField.setEditable(enable);
		ftpTargetGPRSDirField.setEditable(enable);
		ftpTargetSMSDirField.setEditable(enable);
		passiveCheck.setEnabled(enable);
	}
	
	// ********* StateEditable methods *************
	
	public void restoreState(Hashtable<?, ?> state)
	{
		// StateEdit.end() drops entries whose before and after values are equal, so after an edit
		// only changed entries remain, and a null here means that value was not changed and is
		// left alone.
		String val = (String) state.get(this.carrData);
		
		if (val != null)
			this.carrData.setStatus(val);
		
		val = (String) state.get(this.carrCodeField);
		
		if (val != null)
			this.carrCodeField.setText(val);
		
		val = (String) state.get(this.carrDescField);
		
		if (val != null)
			this.carrDescField.setText(val);
		
		val = (String) state.get(this.ftpUserField);
		
		if (val != null)
			this.ftpUserField.setText(val);
		
		val = (String) state.get(this.ftpPwdField);
		
		if (val != null)
			this.ftpPwdField.setText(val);
		
		val = (String) state.get(this.ftpIPField);
		
		if (val != null)
			this.ftpIPField.setText(val);
		
		val = (String) state.get(this.ftpTargetGPRSDirField);
		
		if (val != null)
			this.ftpTargetGPRSDirField.setText(val);
		
		val = (String) state.get(this.ftpTargetGSMDirField);
		
		if (val != null)
			this.ftpTargetGSMDirField.setText(val);
		
		val = (String) state.get(this.ftpTargetSMSDirField);
		
		if (val != null)
			this.ftpTargetSMSDirField.setText(val);
		
		// Checkbox states come back as Boolean objects, matching what storeState put in; restoring
		// ftpCheck fires its change listener, which also resets the FTP panel's visibility.
		Boolean boolVal = (Boolean) state.get(this.forCarrCheck);
		
		if (boolVal != null)
			this.forCarrCheck.setSelected(boolVal.booleanValue());
		
		boolVal = (Boolean) state.get(this.ftpCheck);
		
		if (boolVal != null)
			this.ftpCheck.setSelected(boolVal.booleanValue());
		
		boolVal = (Boolean) state.get(this.passiveCheck);
		
		if (boolVal != null)
			this.passiveCheck.setSelected(boolVal.booleanValue());
	}
	
	public void storeState(Hashtable<Object, Object> state)
	{
		// Each key and value type here must match the cast in restoreState; the record's status is
		// kept so that cancel can return a record to its status from before editing.
		state.put(this.carrData, this.carrData.getPDEStatus());
		state.put(this.carrCodeField, this.carrCodeField.getText());
		state.put(this.carrDescField, this.carrDescField.getText());
		// The sequence fields are not captured, as nothing in this panel lets them be edited.
		state.put(this.forCarrCheck, 
			new Boolean(this.forCarrCheck.isSelected()));
		state.put(this.ftpCheck, 
			new Boolean(this.ftpCheck.isSelected()));
		state.put(this.passiveCheck, 
			new Boolean(this.passiveCheck.isSelected()));
		state.put(this.ftpUserField, this.ftpUserField.getText());
		state.put(this.ftpPwdField, this.ftpPwdField.getText());
		state.put(this.ftpIPField, this.ftpIPField.getText());
		state.put(this.ftpTargetGSMDirField, 
			this.ftpTargetGSMDirField.getText());
		state.put(this.ftpTargetGPRSDirField, 
			this.ftpTargetGPRSDirField.getText());
		state.put(this.ftpTargetSMSDirField, 
			this.ftpTargetSMSDirField.getText());
	}
	
	// ************* FunctionSet methods ****************//
	
	public void cancel()
	{
		// end() first takes the after snapshot and trims the unchanged entries, then undo()
		// reapplies the before values through restoreState; it relies on edit() having created the
		// StateEdit.
		this.edit.end();
		this.edit.undo();
		this.setEnabled(false);
		
		// A record that was never saved has no stored form to return to, so its tree node is
		// removed and the surface is cleared rather than leaving an empty entry.
		if (this.carrData.isNew())
		{
			this.undoInsert(this.path.getNode());
			
			// remove from surface
			SurfaceUtilities.clear();
		}
	}
	
	public void delete()
	{
		// Only an explicit Yes proceeds; No or closing the dialog gives a different result, so
		// nothing is deleted.
		int confirm = POptionPane.showConfirmDialog(
			DesktopUtilities.getDesktopPane(), 
			PTranslationState.translateText(
				"are_you_sure_you_wish_to_delete_this_carrier_code"), 
			PTranslationState.translateText("confirm_delete"), 
			POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
			
		if (confirm == POptionPane.YES_OPTION)
		{
			// The record is deleted first, then it is taken out of the carrier cache and its node
			// is removed from the tree model, so that cache and tree no longer show it.
			BillingDelegates.delete(BillingDelegates.CARRIER_CODE, this.carrData);
			BillingUtilities.removeCarrierCache(carrData);
			TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), 
				this.path.getNode());
		}
	}
	
	/**
	 * The StateEdit constructor calls storeState, so the snapshot holds the field values at the
	 * moment editing begins; a second call replaces the previous StateEdit and its snapshot.
	 */
	public void edit()
	{
		this.setEnabled(true);
		this.edit = new StateEdit(this);
	}
	
	public int getFunctionsAllowed()
	{
		return 0;
	}
	
	public void insert()
	{
		// Inserts an empty Carrier under the object second from the end of this panel's path, cast
		// to a label node, and then, if a surface object exists, points it at the new record and
		// its tree node.
		Carrier newCarr = new Carrier();
		
		// add new data to tree
		TreeUtilities.insertNodeAsChild_ReloadParent(this.path.getTree(), 
			newCarr, (PLabelTreeNode) this.path.getNthObjFromEndOfPath(2), 
			true);
		
		// add new data to surface
		SurfaceObject so = SurfaceUtilities.get();
		
		if (so != null)
		{
			so.setDataElement(newCarr);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(this.path.getTree(), 
				newCarr));
		}
	}
	
	public boolean needsSave()
	{
		// A missing or read-only record never needs saving; a new record always does, even when no
		// field was typed into, and an existing one only when its data has changed.
		if (this.carrData == null || this.carrData.isReadOnly())
			return false;
		
		if (this.carrData.isNew() || this.carrData.isDataChanged())
			return true;
		else
			return false;
	}
	
	public void save(PTLoadMonitor m)
	{
		// Persisting only happens for changed or new records; an unchanged existing record skips
		// straight to ending the edit and switching back to read-only.
		if (this.carrData.isDataChanged() || this.carrData.isNew())
		{
			// force validation
			if (!ValidationUtil.validateHandleExceptions(this.carrData))
				return;
			else
			{
				// save
				BillingDelegates.save(BillingDelegates.CARRIER_CODE, 
					this.carrData);
				
				// add to cache
				BillingUtilities.addCarrierCache(this.carrData);
			}
		}
			
		// Guards the case where save runs on a panel whose edit() was never called, so no
		// StateEdit exists.
		if (this.edit != null)
			this.edit.end();
			
		// These closing steps run only when validation passed or was not needed; a failed
		// validation returns above, leaving the form in edit mode and never calling greenLight on
		// the monitor.
		this.carrData.setDataUnchanged();
		this.setEnabled(false);
		m.greenLight();
	}
	
	public void undoInsert(Object node)
	{
		// Only tree data nodes are removed; any other object passed in is ignored.
		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), 
				(PDataTreeNode) node);
	}
}

/*
 * A Swing editor panel for a single ProvisioningType entity, holding its code, description,
 * override flag, action codes, the element flags with their program ids and versions, and the
 * number-assignment requirements. The constructor stores the entity and calls init, which builds
 * the form; every control comes from a lazy getter that creates it on first call from provTypeData
 * and a key, and most check boxes are also registered in checkBoxes. setEnabled switches all
 * controls between view and edit mode, and edit() enables them and opens a StateEdit that
 * snapshots the form through storeState. cancel() ends that edit and undoes it through
 * restoreState, while save() validates, persists, caches and leaves edit mode. init must run
 * before setEnabled or edit, because those dereference the controls it creates.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Provisioning Types Info Panel
 * 
 */
public class ProvisionInfoPanel extends PPanel_BrowserEnabled
		implements FunctionSet, StateEditable {
	/** main entity we are editing */
	private ProvisioningType provTypeData;
	/** lets our framework handler undo/redo */
	protected StateEdit edit;
	/** code field */
	private PTextField provisionCode;
	/** desc field of provisioning pojo*/
	private PTextField provDesc;
	/** scroll pane for the detail display */
	private PScrollPane scrollPane;
	/** contains elements and assignment panels */
	private PPanel detailPanel;
	/** control behaviour check box */
	private PCheckBox allowOverrideCheck;
	/** action codes combofill list */
	private List<PMapEntry> actionCodes;
	/** action code field */
	private PComboBox mdnActionCombo;
	/**
	 * Second action-code combo, built by getMinActionCombo from the same list instance as
	 * mdnActionCombo but on the key "min_action_code".
	 */
	private PComboBox minActionCombo;
	/** contains all elements */
	private PPanel elementPanel;
	/** tdma switch check box */
	private PCheckBox tdmaSwitchCheck;
	/** voice mail check box */
	private PCheckBox voiceMailCheck;
	/** gsm switch check box */
	private PCheckBox gsmSwitchCheck;
	/** internet check box */
	private PCheckBox internetCheck;
	/** sim card check box */
	private PCheckBox simCardCheck;
	/** pager check box */
	private PCheckBox pagerCheck;
	/** gprs gateway check box */
	private PCheckBox gprsGatewayCheck;
	/** email check */
	private PCheckBox emailCheck;
	/** cdma agent check box */
	private PCheckBox cdmaAgentCheck;
	/** sprint api check box */
	private PCheckBox sprintAPICheck;
	/** ported in check box */
	private PCheckBox portedInCheck;
	/** prepay, sms, mms, brew and radius check boxes */
	private PCheckBox prepayManagerCheck;
	/**
	 * Built by getSMSControlCheck on "sms_control_flag" and registered in checkBoxes, so enabling,
	 * snapshot and undo all cover it.
	 */
	private PCheckBox smsControlCheck;
	/**
	 * Built by getMMSControlCheck on "mms_control_flag" and registered in checkBoxes like the
	 * other flags.
	 */
	private PCheckBox mmsControlCheck;
	/**
	 * Built by getBrewManagerCheck on "brew_manager_flag" and registered in checkBoxes.
	 */
	private PCheckBox brewManagerCheck;
	/**
	 * Built by getRadiusServerCheck on "radius_server_flag" and registered in checkBoxes; it is
	 * the last fixed element row before any extra elements.
	 */
	private PCheckBox radiusServerCheck;
	/** tdma switch program id field */
	private PTextField tdmaSwitchPgmField;
	/** voice mail program id field */
	private PTextField voiceMailPgmField;
	/** gsm switch program id field */
	private PTextField gsmSwitchPgmField;
	/** internet program id field */
	private PTextField internetPgmField;
	/** sim card program id field */
	private PTextField simCardPgmField;
	/** pager program id field */
	private PTextField pagerPgmField;
	/** gprs gateway program id field */
	private PTextField gprsGatewayPgmField;
	/** email program id field */
	private PTextField emailPgmField;
	/** cdma agent program id field */
	private PTextField cdmaAgentPgmField;
	/** sprint api program id field */
	private PTextField sprintAPIPgmField;
	/** prepay, sms, mms, brew and radius program id fields */
	private PTextField prepayManagerPgmField;
	/**
	 * SMS control program id, set non-editable by every setEnabled call whatever the argument.
	 */
	private PTextField smsControlPgmField;
	/**
	 * MMS control program id, read-only in both view and edit mode.
	 */
	private PTextField mmsControlPgmField;
	/**
	 * Brew manager program id, read-only in both view and edit mode.
	 */
	private PTextField brewManagerPgmField;
	/**
	 * Radius server program id, read-only in both view and edit mode.
	 */
	private PTextField radiusServerPgmField;
	/** tdma switch version */
	private PNumericTextField tdmaSwitchVerField;
	/** voice mail version */
	private PNumericTextField voiceMailVerField;
	/** gsm switch version */
	private PNumericTextField gsmSwitchVerField;
	/** internet version */
	private PNumericTextField internetVerField;
	/** sim card version*/
	private PNumericTextField simCardVerField;
	/** pager version */
	private PNumericTextField pagerVerField;
	/** gprs gateway version */
	private PNumericTextField gprsGatewayVerField;
	/** email version */
	private PNumericTextField emailVerField;
	/** cdma agent version */
	private PNumericTextField cdmaAgentVerField;
	/** sprint api version */
	private PNumericTextField sprintAPIVerField;
	/** prepay, sms, mms, brew and radius versions */
	private PNumericTextField prepayManagerVerField;
	/**
	 * SMS control version, an integer-formatted field that setEnabled keeps non-editable.
	 */
	private PNumericTextField smsControlVerField;
	/**
	 * MMS control version, integer-formatted and always non-editable after setEnabled.
	 */
	private PNumericTextField mmsControlVerField;
	/**
	 * Brew manager version, integer-formatted and always non-editable after setEnabled.
	 */
	private PNumericTextField brewManagerVerField;
	/**
	 * Radius server version, integer-formatted and always non-editable after setEnabled.
	 */
	private PNumericTextField radiusServerVerField;
	/** contains assignment controls */
	private PPanel assignmentPanel;
	/** requires min check box */
	private PCheckBox reqMinCheck;
	/** requires imsi combo box */
	private PComboBox reqIMSICombo;
	/** requires esn check box */
	private PCheckBox reqESNCheck;
	/** requires imei check box */
	private PCheckBox reqIMEICheck;
	/** requires ip check box */
	private PCheckBox reqIPCheck;
	/** user id check box */
	private PCheckBox userIDCheck;
	/** requires serial no check box */
	private PCheckBox reqSerialNoCheck;
	/** collection of all checkbox fields */
	private List<PCheckBox> checkBoxes;
	
    /**
     * Constructor for ProvisionInfoPanel.
     * 
     * @param pt
     * @param pif
     * @param treePanel
     * @param path
     */
	public ProvisionInfoPanel(ProvisioningType pt, PInternalFrame pif, PTreePanel treePanel,
			VerifiedPath path) {
		// The path handed to the superclass is what cancel, delete, insert and undoInsert later
		// read to find the tree and this entity's node.
		super(pif, treePanel, path);
		// The entity must be stored before init, because every lazy getter called during layout
		// builds its control on provTypeData.
		provTypeData = pt;
		// The main panel uses GridBagLayout; the title, the five header rows and the scroll pane
		// are all added to it by init.
		setLayout(new GridBagLayout());
		// init creates every control that setEnabled, storeState and restoreState touch, so it has
		// to run before the mode is set on the next lines.
		init();
		// A new entity opens straight into edit mode with a StateEdit snapshot, so cancel can roll
		// it back; an existing one opens read-only and needs an explicit edit() call first.
		if (provTypeData.isNew())
			edit();
		else setEnabled(false);
	}

	/**
	 * simply populates the panel
	 */
	private void init() {
		// Created before any getter runs, because getAllowOverrideCheck and the element and
		// assignment getters add their check boxes to this list while the form is being laid out.
		checkBoxes = new ArrayList<>();
		
		// The title and the header labels are given key strings; only the extra element labels
		// later use the two-argument setText with false.
		PLabel title = new PLabel();
		title.setText("provision_type_info");
		PLabel codeLabel = new PLabel();
		codeLabel.setText("provision_code");
		PLabel provDescLabel = new PLabel();
		provDescLabel.setText("provision_desc");
		PLabel allowOverrideLabel = new PLabel();
		allowOverrideLabel.setText("allow_user_to_override_provisioning");
		PLabel mdnActionLabel = new PLabel();
		mdnActionLabel.setText("mdn_action_code");
		PLabel minActionLabel = new PLabel();
		minActionLabel.setText("min_action_code");
		
		// The call pairs at the top-left corner and between rows add G.vert(11) and G.horz(11)
		// components around the labelled controls.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// The title is the one header component passed GridBagConstraints.HORIZONTAL fill; the
		// rows below use NONE.
		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// First call to getCodeField, so the code text field is created here, on the key
		// "provisioning_type_code".
		G.makeComponent(this, getCodeField(), 3, 3, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, provDescLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// First call to getProvDescField, which creates the description field on the key "desc".
		G.makeComponent(this, getProvDescField(), 3, 5, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, allowOverrideLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// getAllowOverrideCheck creates the override check box and also registers it in
		// checkBoxes, so it is enabled, stored and restored with the rest.
		G.makeComponent(this, getAllowOverrideCheck(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, mdnActionLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// Both action-code combos are created here, in this order, and each calls getActionCodes,
		// so the second one reuses the list the first one built.
		G.makeComponent(this, getMdnActionCombo(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, minActionLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getMinActionCombo(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// getScrollPane triggers the whole lazy chain: scroll pane, detail panel, element panel
		// and assignment panel, and with them every element and assignment control; it is the only
		// header component passed GridBagConstraints.BOTH fill.
		G.makeComponent(this, getScrollPane(), 1, 13, 3, 1, 0.10, 0.10, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH);
		// The last two calls add G.vert(11) and G.horz(11) after the scroll pane, past the last
		// column the form uses.
		G.makeComponent(this, G.vert(11), 4, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
	}

	/**
	 * @return the code field for the provisioning
	 */
	private PTextField getCodeField() {
		// Created only once; later calls return the same field, so setEnabled and the state
		// methods always see the instance that was laid out.
		if (provisionCode==null) {
			// The code field is bound to "provisioning_type_code" and is not in checkBoxes;
			// setEnabled decides its editability separately, from isNew.
			provisionCode = new PTextField(provTypeData, "provisioning_type_code");
			// Text in the code field is kept upper case only.
			provisionCode.setUpperCaseOnly(true);
		}
		return provisionCode;
	}
	
	/**
	 * @return the desc field of provis. type pojo
	 */
	private PTextField getProvDescField() {
		// Lazily created once; the description field is editable whenever the panel is enabled,
		// for new and existing entities alike.
		if (provDesc==null) {
			provDesc = new PTextField(provTypeData, "desc");
		}
		return provDesc;
	}

	/**
	 * collection of elements/assignments
	 */
	private PScrollPane getScrollPane() {
		// The scroll pane wraps the detail panel, so the element and assignment panels scroll
		// together as one unit.
		if (scrollPane == null) {
			scrollPane = new PScrollPane(getDetailPanel());
		}
		return scrollPane;
	}
	
	/**
	 * panel with elements and assignments on it
	 */
	private PPanel getDetailPanel() {
		// Built on the first call only; this is where the element panel and the assignment panel
		// are created, so both exist once init has returned.
		if (detailPanel==null) {
			detailPanel = new PPanel();
			detailPanel.setLayout(new GridBagLayout());
			G.makeComponent(detailPanel, G.vert(11) , 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11) , 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The element panel and the assignment panel are the two components passed
            // GridBagConstraints.BOTH fill, with a G.horz(11) between them.
            G.makeComponent(detailPanel, getElementPanel() , 1, 13, 1, 1, 0.10, 0.10, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            G.makeComponent(detailPanel, G.horz(11) , 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getAssignmentPanel() , 3, 13, 1, 1, 0.10, 0.10, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            G.makeComponent(detailPanel, G.vert(11) , 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The closing pair of G.vert(11) and G.horz(11), the second passed HORIZONTAL fill,
            // comes after both bordered panels.
            G.makeComponent(detailPanel, G.vert(11) , 4, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11) , 4, 15, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return detailPanel;
	}
	
    /**
     * provision elements panel 
     */
	private PPanel getElementPanel() {
		// Built only once; this is also the only place the extra provisioning rows are evaluated,
		// so the set of extra elements shown is fixed when the panel is created.
		if (elementPanel==null) {
            elementPanel = new PPanel();
            elementPanel.setLayout(new GridBagLayout());
            // Column headings for the grid below: element name, program id and version.
            PLabel elementLabel = new PLabel();
            elementLabel.setText("provision_element");
            PLabel progLabel = new PLabel();
            progLabel.setText("program_id");
            PLabel verLabel = new PLabel();
            verLabel.setText("version");
            
            // One label per fixed element; each is placed in the same row as that element's check
            // box, program id field and version field.
            PLabel tdmaLabel = new PLabel();
            tdmaLabel.setText("tdma_cdma_switch");
            PLabel voiceMailLabel = new PLabel();
            voiceMailLabel.setText("voice_mail");
            PLabel gsmLabel = new PLabel();
            gsmLabel.setText("gsm_switch");
            PLabel internetLabel = new PLabel();
            internetLabel.setText("internet");
            PLabel simLabel = new PLabel();
            simLabel.setText("sim_card");
            PLabel pagerLabel = new PLabel();
            pagerLabel.setText("pager");
            PLabel gprsLabel = new PLabel();
            gprsLabel.setText("gprs_gateway");
            PLabel emailLabel = new PLabel();
            emailLabel.setText("email");
            PLabel cdmaLabel = new PLabel();
            cdmaLabel.setText("cdma_agent");
            PLabel sprintLabel = new PLabel();
            sprintLabel.setText("sprint_api");
            
            PLabel prepayLabel = new PLabel();
            prepayLabel.setText("prepay_manager");
            PLabel smsLabel = new PLabel();
            smsLabel.setText("sms_control");
            PLabel mmsLabel = new PLabel();
            mmsLabel.setText("mms_control");
            PLabel brewLabel = new PLabel();
            brewLabel.setText("brew_manager");
            PLabel radiusLabel = new PLabel();
            radiusLabel.setText("radius_server");
            
            G.makeComponent(elementPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The heading row passes 3 after the row numbers where the element rows pass 1, and
            // the program id and version headings follow it.
            G.makeComponent(elementPanel, elementLabel, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, progLabel, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, verLabel, 7, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // Each fixed element row has the same pattern: label, spacer, flag check box, spacer,
            // program id field, spacer, version field, then a G.vert(11) call one number further
            // down. Rows use the odd numbers 3 to 31 and the spacers the even numbers 4 to 32.
            G.makeComponent(elementPanel, tdmaLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The element check box getters register their boxes in checkBoxes as a side effect,
            // so adding a row here is enough for setEnabled and undo to cover its flag.
            G.makeComponent(elementPanel, getTdmaSwitchCheck(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getTdmaSwitchPgmField(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The version field getters are protected rather than private, so a subclass can
            // supply its own fields; setEnabled still sets whatever they return to non-editable.
            G.makeComponent(elementPanel, getTDMASwitchVerField(), 7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, voiceMailLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getVoiceMailCheck(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getVoiceMailPgmField(), 5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getVoiceMailVerField(), 7, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, gsmLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getGsmSwitchCheck(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getGsmSwitchPgmField(), 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getGSMSwitchVerField(), 7, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
           
            G.makeComponent(elementPanel, internetLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getInternetCheck(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getInternetPgmField(), 5, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getInternetVerField(), 7, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, simLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSimCardCheck(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSimCardPgmField(), 5, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSIMCardVerField(), 7, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, pagerLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getPagerCheck(), 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getPagerPgmField(), 5, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getPagerVerField(), 7, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, gprsLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getGprsGatewayCheck(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getGprsGatewayPgmField(), 5, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getGPRSGatewayVerField(), 7, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, emailLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getEmailCheck(), 3, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getEmailPgmField(), 5, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getEmailVerField(), 7, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, cdmaLabel, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getCdmaAgentCheck(), 3, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getCdmaAgentPgmField(), 5, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getCDMAAgentVerField(), 7, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, sprintLabel, 1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSprintAPICheck(), 3, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSprintAPIPgmField(), 5, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSprintAPIVerField(), 7, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // The prepay, SMS, MMS, brew and radius rows carry on the same pattern, from row 23 to
            // row 31.
            G.makeComponent(elementPanel, prepayLabel, 1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getPrepayManagerCheck(), 3, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getPrepayManagerPgmField(), 5, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getPrepayManagerVerField(), 7, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, smsLabel, 1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSMSControlCheck(), 3, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSMSControlPgmField(), 5, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getSMSControlVerField(), 7, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(elementPanel, mmsLabel, 1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getMMSControlCheck(), 3, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getMMSControlPgmField(), 5, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getMMSControlVerField(), 7, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 28, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(elementPanel, brewLabel, 1, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getBrewManagerCheck(), 3, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getBrewManagerPgmField(), 5, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getBrewManagerVerField(), 7, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.vert(11), 1, 30, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(elementPanel, radiusLabel, 1, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 2, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getRadiusServerCheck(), 3, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 4, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getRadiusServerPgmField(), 5, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, G.horz(11), 6, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(elementPanel, getRadiusServerVerField(), 7, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The last fixed spacer uses 32, which is why the extra rows start at 33.
            G.makeComponent(elementPanel, G.vert(11), 1, 32, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // extra provisioning elements 1..10, only those switched on
            int r = 33;
            // Indices 1 to 10 inclusive; an index whose isExtraProvisioningOn check is false adds
            // nothing and leaves r unchanged.
            for (int i=1; i<11; i++) {
            	// Example: if only extras 2 and 5 are on, extra 2 goes in row 33 with its spacer
            	// in 34, extra 5 in row 35 with its spacer in 36, and r ends at 37.
            	if (provTypeData.isExtraProvisioningOn(i)) {
            		PLabel extraLabel = new PLabel();
            		// Unlike the fixed labels, the text comes from the entity's own description
            		// value for this index, and setText is called with false.
            		extraLabel.setText( provTypeData.getV(ProvisioningType.getExtraProvisioningDescKey(i)), false);
            		
            		// Each extra flag is bound to its indexed flag key and added to checkBoxes, so
            		// setEnabled, storeState and restoreState treat it like any fixed flag.
            		PCheckBox extraCheck = new PCheckBox(provTypeData, ProvisioningType.getExtraProvisioningFlagKey(i));
            		checkBoxes.add(extraCheck);
            		// The extra program id and version fields are made non-editable here and are
            		// held by no field, so setEnabled never touches them afterwards.
            		PTextField extraPgmField = new PTextField(provTypeData, ProvisioningType.getExtraProvisioningProgramIdKey(i));
            		extraPgmField.setEditable(false);
            		// Integer-formatted like the fixed version fields, and bound to the indexed
            		// version key.
            		PNumericTextField extraVer = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, ProvisioningType.getExtraProvisioningVersionKey(i));
            		extraVer.setEditable(false);
            		
            		
                    G.makeComponent(elementPanel, extraLabel, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(elementPanel, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(elementPanel, extraCheck, 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(elementPanel, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(elementPanel, extraPgmField, 5, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(elementPanel, G.horz(11), 6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    G.makeComponent(elementPanel, extraVer, 7, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    // The first increment moves to the spacer row below the element row; the
                    // second moves to the next free element row.
                    r++;
                    G.makeComponent(elementPanel, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                    r++;
            	}
            }
            
            // The final G.vert(11) and G.horz(11) use the row r left by the loop, so they always
            // come after the last extra row, or at 33 when no extra is on; they are passed
            // VERTICAL and HORIZONTAL fill.
            G.makeComponent(elementPanel, G.vert(11), 8, r, 1, 1, 0, 0.20, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(elementPanel, G.horz(11), 8, r, 1, 1, 0.20, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            
            // The titled border text is translated with PTranslationState.translateText, the same
            // call the combo lists use for their descriptions.
            elementPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(), PTranslationState.translateText("provision_elements")));
		}
		return elementPanel;
	}

	/**
	 * assignment elements
	 */
	private PPanel getAssignmentPanel() {
		// Created once; all its check boxes are registered in checkBoxes by their getters, and the
		// IMSI combo is handled on its own in setEnabled and the state methods.
		if (assignmentPanel==null) {
			assignmentPanel = new PPanel();
			assignmentPanel.setLayout(new GridBagLayout());
            // One label per assignment requirement, each placed in the same row as its control.
            PLabel reqMinLabel = new PLabel();
            reqMinLabel.setText("requires_min");
            PLabel reqImsiLabel = new PLabel();
            reqImsiLabel.setText("requires_imsi");
            PLabel reqEsnLabel = new PLabel();
            reqEsnLabel.setText("requires_esn");
            PLabel reqImeiLabel = new PLabel();
            reqImeiLabel.setText("requires_imei");
            PLabel reqIpLabel = new PLabel();
            reqIpLabel.setText("requires_ip");
            PLabel userIdLabel = new PLabel();
            userIdLabel.setText("requires_user_id");
            PLabel reqSerialLabel = new PLabel();
            reqSerialLabel.setText("requires_serial_no");
            PLabel portedInLabel = new PLabel();
            portedInLabel.setText("ported_in");
            
            G.makeComponent(assignmentPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // Each assignment row is label, spacer, control, then a G.vert(11) call one number
            // further down, on odd rows 1 to 15.
            G.makeComponent(assignmentPanel, reqMinLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, getReqMinCheck(), 3, 1, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, reqImsiLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // IMSI is the one assignment row that uses a combo instead of a check box, with its
            // own Y, N and P codes.
            G.makeComponent(assignmentPanel, getReqIMSICombo(), 3, 3, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(assignmentPanel, reqEsnLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, getReqESNCheck(), 3, 5, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, reqImeiLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, getReqIMEICheck(), 3, 7, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(assignmentPanel, reqIpLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, getReqIPCheck(), 3, 9, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, userIdLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, getUserIDCheck(), 3, 11, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(assignmentPanel, reqSerialLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, getReqSerialNoCheck(), 3, 13, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, portedInLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The ported-in flag sits in this panel even though a field comment groups it with the
            // element check boxes; it is bound to "ported_in_numbers".
            G.makeComponent(assignmentPanel, getPortedInCheck(), 3, 15, 1, 1, 0.10, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(assignmentPanel, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
			// The last G.vert(11) and G.horz(11), passed VERTICAL and HORIZONTAL fill, come after
			// the ported-in row.
			G.makeComponent(assignmentPanel, G.vert(11) , 4, 17, 1, 1, 0, 0.20, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(assignmentPanel, G.horz(11) , 4, 17, 1, 1, 0.20, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            
            assignmentPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
                    .createEtchedBorder(), PTranslationState.translateText("number_assignment_control")));
		}
		return assignmentPanel;
	}
	
	// check box / pgm / ver fields
	
	/** generic lookup list */
	private List<PMapEntry> getActionCodes() {
		// Built once and shared, so both action-code combos are created from the same list
		// instance; the four entries are built on the first call.
		if (actionCodes==null) {
			actionCodes = new ArrayList<>(4);
			// Stored codes are single letters, U, D, E and R, each paired with a translated
			// description for display.
			actionCodes.add(new PMapEntry("U", PTranslationState.translateText("present_in_unassigned_file")));
			actionCodes.add(new PMapEntry("D", PTranslationState.translateText("defaulted_by_service_type_no_min")));
			actionCodes.add(new PMapEntry("E", PTranslationState.translateText("entered_not_validated")));
			actionCodes.add(new PMapEntry("R", PTranslationState.translateText("retrieved_from_remote_screen")));
		}
		return actionCodes;
	}
	
	/** user override control policy */
	private PCheckBox getAllowOverrideCheck() {
		// The override flag sits in the header rather than the element grid but is still
		// registered in checkBoxes, so it follows enable and undo like the others.
		if (allowOverrideCheck==null) {
			allowOverrideCheck = new PCheckBox(provTypeData, "allow_user_override");
			checkBoxes.add(allowOverrideCheck);
		}
		return allowOverrideCheck;
	}
	
	/** cdma agent flag */
	private PCheckBox getCdmaAgentCheck() {
		if (cdmaAgentCheck==null) {
			// This flag is bound to "cdmn_agent_flag", while its program id and version fields use
			// keys spelled with "cdma".
			cdmaAgentCheck = new PCheckBox(provTypeData, "cdmn_agent_flag");
			checkBoxes.add(cdmaAgentCheck);
		}
		return cdmaAgentCheck;
	}
	
	/** cdma agent pgm id */
	private PTextField getCdmaAgentPgmField() {
		if (cdmaAgentPgmField==null) {
			cdmaAgentPgmField = new PTextField(provTypeData, "cdma_agent_program_id");
			checkBoxes.add(cdmaAgentCheck);
		}
		return cdmaAgentPgmField;
	}
	
	/** email flag */
	private PCheckBox getEmailCheck() {
		if (emailCheck==null) {
			// Registered in checkBoxes, so setEnabled enables or disables it and storeState
			// snapshots its selection.
			emailCheck = new PCheckBox(provTypeData, "email_flag");
			checkBoxes.add(emailCheck);
		}
		return emailCheck;
	}
	
	/** email pgm id */
	private PTextField getEmailPgmField() {
		if (emailPgmField==null) {
			// Program id fields are not registered anywhere; setEnabled makes them non-editable on
			// every call.
			emailPgmField = new PTextField(provTypeData, "email_program_id");
		}
		return emailPgmField;
	}
	
	/** gprs gateway flag*/
	private PCheckBox getGprsGatewayCheck() {
		if (gprsGatewayCheck==null) {
			// Registered in checkBoxes on creation, like every element flag.
			gprsGatewayCheck = new PCheckBox(provTypeData, "gprs_gateway_flag");
			checkBoxes.add(gprsGatewayCheck);
		}
		return gprsGatewayCheck;
	}
	
	/** gprs gateway pgm id */
	private PTextField getGprsGatewayPgmField() {
		if (gprsGatewayPgmField==null) {
			gprsGatewayPgmField = new PTextField(provTypeData, "gprs_gateway_program_id");
		}
		return gprsGatewayPgmField;
	}
	
	/** gsm switch flag */
	private PCheckBox getGsmSwitchCheck() {
		if (gsmSwitchCheck==null) {
			// Registered in checkBoxes on creation, like every element flag.
			gsmSwitchCheck = new PCheckBox(provTypeData, "gsm_switch_flag");
			checkBoxes.add(gsmSwitchCheck);
		}
		return gsmSwitchCheck;
	}
	
	/** gsm switch pgm id */
	private PTextField getGsmSwitchPgmField() {
		if (gsmSwitchPgmField==null) {
			gsmSwitchPgmField = new PTextField(provTypeData, "gsm_switch_program_id");
		}
		return gsmSwitchPgmField;
	}
	
	/** internet flag */
	private PCheckBox getInternetCheck() {
		if (internetCheck==null) {
			// Registered in checkBoxes on creation, like every element flag.
			internetCheck = new PCheckBox(provTypeData, "internet_flag");
			checkBoxes.add(internetCheck);
		}
		return internetCheck;
	}
	
	/** internet pgm id */
	private PTextField getInternetPgmField() {
		if (internetPgmField==null) {
			internetPgmField = new PTextField(provTypeData, "internet_program_id");
		}
		return internetPgmField;
	}
	
	/** mdn action code field */
	private PComboBox getMdnActionCombo() {
		if (mdnActionCombo==null) {
			// Stored on "mdn_action_code" and offered the shared U, D, E, R list; it is passed
			// FIRST_ELEMENT_BLANK, whereas the IMSI combo is passed FIRST_ELEMENT_NONE.
			mdnActionCombo = PComboBox.create(getActionCodes(), provTypeData, "mdn_action_code", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return mdnActionCombo;
	}
	
	/** min action code field */
	private PComboBox getMinActionCombo() {
		if (minActionCombo==null) {
			// Same list and FIRST_ELEMENT_BLANK option as the MDN combo, but stored on
			// "min_action_code".
			minActionCombo = PComboBox.create(getActionCodes(), provTypeData, "min_action_code", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return minActionCombo;
	}

	/** pager flag */
	private PCheckBox getPagerCheck() {
		if (pagerCheck==null) {
			// Registered in checkBoxes on creation, like every element flag.
			pagerCheck = new PCheckBox(provTypeData, "pager_flag");
			checkBoxes.add(pagerCheck);
		}
		return pagerCheck;
	}
	
	/** pager pgm id */
	private PTextField getPagerPgmField() {
		if (pagerPgmField==null) {
			pagerPgmField = new PTextField(provTypeData, "pager_program_id");
		}
		return pagerPgmField;
	}
	
	/** serial number required */
	private PCheckBox getReqSerialNoCheck() {
		if (reqSerialNoCheck==null) {
			// Assignment flag on "require_serial_no"; registration in checkBoxes makes it part of
			// the undo snapshot.
			reqSerialNoCheck = new PCheckBox(provTypeData, "require_serial_no");
			checkBoxes.add(reqSerialNoCheck);
		}
		return reqSerialNoCheck;
	}
	
	/** esn required */
	private PCheckBox getReqESNCheck() {
		if (reqESNCheck==null) {
			// Assignment flag on "require_esn", registered in checkBoxes.
			reqESNCheck = new PCheckBox(provTypeData, "require_esn");
			checkBoxes.add(reqESNCheck);
		}
		return reqESNCheck;
	}
	
	/** imei required */
	private PCheckBox getReqIMEICheck() {
		if (reqIMEICheck==null) {
			// Assignment flag on "require_imei", registered in checkBoxes.
			reqIMEICheck = new PCheckBox(provTypeData, "require_imei");
			checkBoxes.add(reqIMEICheck);
		}
		return reqIMEICheck;
	}
	
	/** ip required */
	private PCheckBox getReqIPCheck() {
		if (reqIPCheck==null) {
			// Assignment flag on "require_ip", registered in checkBoxes.
			reqIPCheck = new PCheckBox(provTypeData, "require_ip");
			checkBoxes.add(reqIPCheck);
		}
		return reqIPCheck;
	}
	
	/** imsi required */
	private PComboBox getReqIMSICombo() {
		if (reqIMSICombo==null) {
			// A list local to this combo, not shared with the action codes, with three entries Y,
			// N and P; the Y entry reuses the "present_in_unassigned_file" description key that
			// the U action code also uses.
			ArrayList<PMapEntry> list = new ArrayList<>(3);
			list.add(new PMapEntry("Y", PTranslationState.translateText("present_in_unassigned_file")));
			list.add(new PMapEntry("N", PTranslationState.translateText("not_required")));
			list.add(new PMapEntry("P", PTranslationState.translateText("present_not_validated")));
			// Passed FIRST_ELEMENT_NONE, unlike the action-code combos; it is not in checkBoxes,
			// so setEnabled, storeState and restoreState name it explicitly.
			reqIMSICombo = PComboBox.create(list, provTypeData, "require_imsi", PComboBox.FIRST_ELEMENT_NONE);
		}
		return reqIMSICombo;
	}
	
	/** min required */
	private PCheckBox getReqMinCheck() {
		if (reqMinCheck==null) {
			// Assignment flag on "require_min", registered in checkBoxes.
			reqMinCheck = new PCheckBox(provTypeData, "require_min");
			checkBoxes.add(reqMinCheck);
		}
		return reqMinCheck;
	}
	
	/** sim card flag */
	private PCheckBox getSimCardCheck() {
		if (simCardCheck==null) {
			// Registered in checkBoxes on creation, like every element flag.
			simCardCheck = new PCheckBox(provTypeData, "sim_card_flag");
			checkBoxes.add(simCardCheck);
		}
		return simCardCheck;
	}
	
	/** sim card pgm id */
	private PTextField getSimCardPgmField() {
		if (simCardPgmField==null) {
			simCardPgmField = new PTextField(provTypeData, "sim_card_program_id");
		}
		return simCardPgmField;
	}
	
	/** sprint api flag */
	private PCheckBox getSprintAPICheck() {
		if (sprintAPICheck==null) {
			// Registered in checkBoxes on creation, like every element flag.
			sprintAPICheck = new PCheckBox(provTypeData, "sprint_api_flag");
			checkBoxes.add(sprintAPICheck);
		}
		return sprintAPICheck;
	}
	
	/** ported in flag */
	private PCheckBox getPortedInCheck() {
		if (portedInCheck==null) {
			// The key is "ported_in_numbers"; the box is registered in checkBoxes and shown in the
			// assignment panel.
			portedInCheck = new PCheckBox(provTypeData, "ported_in_numbers");
			checkBoxes.add(portedInCheck);
		}
		return portedInCheck;
	}	
	
	/** sprint api pgm id */
	private PTextField getSprintAPIPgmField() {
		if (sprintAPIPgmField==null) {
			sprintAPIPgmField = new PTextField(provTypeData, "sprint_api_program_id");
		}
		return sprintAPIPgmField;
	}
	
	/** tdma switch flag*/
	private PCheckBox getTdmaSwitchCheck() {
		if (tdmaSwitchCheck==null) {
			// The key "tdma_cdma_switch_flag" differs from the version key
			// "tdm_cdmn_switch_version" used by getTDMASwitchVerField, so each control has to keep
			// its own key.
			tdmaSwitchCheck = new PCheckBox(provTypeData, "tdma_cdma_switch_flag");
			checkBoxes.add(tdmaSwitchCheck);
		}
		return tdmaSwitchCheck;
	}
	
	/** tdma switch pgm id. */
	private PTextField getTdmaSwitchPgmField() {
		if (tdmaSwitchPgmField==null) {
			tdmaSwitchPgmField = new PTextField(provTypeData, "tdma_cdma_switch_program_id");
		}
		return tdmaSwitchPgmField;
	}
	
	/** user id required */
	private PCheckBox getUserIDCheck() {
		if (userIDCheck==null) {
			// Assignment flag on "require_user_id", registered in checkBoxes.
			userIDCheck = new PCheckBox(provTypeData, "require_user_id");
			checkBoxes.add(userIDCheck);
		}
		return userIDCheck;
	}
	
	/** voice mail flag */
	private PCheckBox getVoiceMailCheck() {
		if (voiceMailCheck==null) {
			// Registered in checkBoxes; the voice mail keys use "voicemail" without an underscore.
			voiceMailCheck = new PCheckBox(provTypeData, "voicemail_flag");
			checkBoxes.add(voiceMailCheck);
		}
		return voiceMailCheck;
	}
	
	/**
	 * Prepay manager flag on "prepay_manager_flag", created once and registered in checkBoxes so
	 * setEnabled and the undo snapshot include it.
	 */
	private PCheckBox getPrepayManagerCheck() {
		if (prepayManagerCheck==null) {
			prepayManagerCheck = new PCheckBox(provTypeData, "prepay_manager_flag");
			checkBoxes.add(prepayManagerCheck);
		}
		return prepayManagerCheck;
	}
	
	/**
	 * SMS control flag on "sms_control_flag", created once and registered in checkBoxes.
	 */
	private PCheckBox getSMSControlCheck() {
		if (smsControlCheck==null) {
			smsControlCheck = new PCheckBox(provTypeData, "sms_control_flag");
			checkBoxes.add(smsControlCheck);
		}
		return smsControlCheck;
	}

	/**
	 * MMS control flag on "mms_control_flag", created once and registered in checkBoxes.
	 */
	private PCheckBox getMMSControlCheck() {
		if (mmsControlCheck==null) {
			mmsControlCheck = new PCheckBox(provTypeData, "mms_control_flag");
			checkBoxes.add(mmsControlCheck);
		}
		return mmsControlCheck;
	}
	
	/**
	 * Brew manager flag on "brew_manager_flag", created once and registered in checkBoxes.
	 */
	private PCheckBox getBrewManagerCheck() {
		if (brewManagerCheck==null) {
			brewManagerCheck = new PCheckBox(provTypeData, "brew_manager_flag");
			checkBoxes.add(brewManagerCheck);
		}
		return brewManagerCheck;
	}
	
	/**
	 * Radius server flag on "radius_server_flag", created once and registered in checkBoxes.
	 */
	private PCheckBox getRadiusServerCheck() {
		if (radiusServerCheck==null) {
			radiusServerCheck = new PCheckBox(provTypeData, "radius_server_flag");
			checkBoxes.add(radiusServerCheck);
		}
		return radiusServerCheck;
	}
	
	/** voice mail program */
	private PTextField getVoiceMailPgmField() {
		if (voiceMailPgmField==null) {
			// Program id on "voicemail_program_id"; like the other program id fields it is not in
			// the undo snapshot.
			voiceMailPgmField = new PTextField(provTypeData, "voicemail_program_id");
		}
		return voiceMailPgmField;
	}	
	
	/**
	 * Prepay manager program id on "prepay_manager_program_id"; created once, kept non-editable by
	 * setEnabled, and not part of storeState.
	 */
	private PTextField getPrepayManagerPgmField() {
		if (prepayManagerPgmField==null) {
			prepayManagerPgmField = new PTextField(provTypeData, "prepay_manager_program_id");
		}
		return prepayManagerPgmField;
	}	
	
	/**
	 * SMS control program id on "sms_control_program_id"; created once and always non-editable
	 * after setEnabled.
	 */
	private PTextField getSMSControlPgmField() {
		if (smsControlPgmField==null) {
			smsControlPgmField = new PTextField(provTypeData, "sms_control_program_id");
		}
		return smsControlPgmField;
	}
	
	/**
	 * MMS control program id on "mms_control_program_id"; created once and always non-editable
	 * after setEnabled.
	 */
	private PTextField getMMSControlPgmField() {
		if (mmsControlPgmField==null) {
			mmsControlPgmField = new PTextField(provTypeData, "mms_control_program_id");
		}
		return mmsControlPgmField;
	}	
	
	/**
	 * Brew manager program id on "brew_manager_program_id"; created once and always non-editable
	 * after setEnabled.
	 */
	private PTextField getBrewManagerPgmField() {
		if (brewManagerPgmField==null) {
			brewManagerPgmField = new PTextField(provTypeData, "brew_manager_program_id");
		}
		return brewManagerPgmField;
	}	
	
	/**
	 * Radius server program id on "radius_server_program_id"; created once and always non-editable
	 * after setEnabled.
	 */
	private PTextField getRadiusServerPgmField() {
		if (radiusServerPgmField==null) {
			radiusServerPgmField = new PTextField(provTypeData, "radius_server_program_id");
		}
		return radiusServerPgmField;
	}	
	
	/**
	 * Protected and lazily created; a subclass override that returns another field changes what
	 * the grid shows, while setEnabled still uses the tdmaSwitchVerField field directly.
	 */
	protected PNumericTextField getTDMASwitchVerField() {
		if (tdmaSwitchVerField==null) {
			// Every version field is built with TextUtilities.getIntFormat(), so versions are
			// shown as integers.
			tdmaSwitchVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "tdm_cdmn_switch_version");
		}
		return tdmaSwitchVerField;
	}
	
	/**
	 * Version on "voicemail_version", integer-formatted; it is not included in storeState, so
	 * cancel does not roll it back.
	 */
	protected PNumericTextField getVoiceMailVerField() {
		if (voiceMailVerField==null) {
			voiceMailVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "voicemail_version");
		}
		return voiceMailVerField;
	}
	
	/**
	 * Version on "gsm_switch_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getGSMSwitchVerField() {
		if (gsmSwitchVerField==null) {
			gsmSwitchVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "gsm_switch_version");
		}
		return gsmSwitchVerField;
	}
	
	/**
	 * Version on "internet_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getInternetVerField() {
		if (internetVerField==null) {
			internetVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "internet_version");
		}
		return internetVerField;
	}

	/**
	 * Version on "sim_card_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getSIMCardVerField() {
		if (simCardVerField==null) {
			simCardVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "sim_card_version");
		}
		return simCardVerField;
	}

	/**
	 * Version on "pager_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getPagerVerField() {
		if (pagerVerField==null) {
			pagerVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "pager_version");
		}
		return pagerVerField;
	}

	/**
	 * Version on "gprs_gateway_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getGPRSGatewayVerField() {
		if (gprsGatewayVerField==null) {
			gprsGatewayVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "gprs_gateway_version");
		}
		return gprsGatewayVerField;
	}

	/**
	 * Version on "email_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getEmailVerField() {
		if (emailVerField==null) {
			emailVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "email_version");
		}
		return emailVerField;
	}

	/**
	 * Version on "cdma_agent_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getCDMAAgentVerField() {
		if (cdmaAgentVerField==null) {
			cdmaAgentVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "cdma_agent_version");
		}
		return cdmaAgentVerField;
	}

	/**
	 * Version on "sprint_api_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getSprintAPIVerField() {
		if (sprintAPIVerField==null) {
			sprintAPIVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "sprint_api_version");
		}
		return sprintAPIVerField;
	}

	/**
	 * Version on "prepay_manager_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getPrepayManagerVerField() {
		if (prepayManagerVerField==null) {
			prepayManagerVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "prepay_manager_version");
		}
		return prepayManagerVerField;
	}	
	
	/**
	 * Version on "sms_control_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getSMSControlVerField() {
		if (smsControlVerField==null) {
			smsControlVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "sms_control_version");
		}
		return smsControlVerField;
	}	

	/**
	 * Version on "mms_control_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getMMSControlVerField() {
		if (mmsControlVerField==null) {
			mmsControlVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "mms_control_version");
		}
		return mmsControlVerField;
	}	
	
	/**
	 * Version on "brew_manager_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getBrewManagerVerField() {
		if (brewManagerVerField==null) {
			brewManagerVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "brew_manager_version");
		}
		return brewManagerVerField;
	}	
	
	/**
	 * Version on "radius_server_version", integer-formatted and non-editable after setEnabled.
	 */
	protected PNumericTextField getRadiusServerVerField() {
		if (radiusServerVerField==null) {
			radiusServerVerField = new PNumericTextField(TextUtilities.getIntFormat(), provTypeData, "radius_server_version");
		}
		return radiusServerVerField;
	}	
	
	/** {@inheritDoc} */
    @Override
	public void setEnabled(boolean enable) {
		// The entity's data-enabled state is switched first, then each control; every field used
		// below must already exist, which holds only after init has run.
		provTypeData.setDataEnabled(enable);
		// The code stays editable only while a new entity is being edited. Example: edit() on a
		// saved entity passes true, but isNew is false, so the code field stays read-only while
		// the description becomes editable.
		if (provTypeData.isNew() && enable)
			provisionCode.setEditable(enable);
		else provisionCode.setEditable(false);
		provDesc.setEditable(enable);
        mdnActionCombo.setEnabled(enable);
        minActionCombo.setEnabled(enable);
        // Covers every registered flag, including the override flag, the assignment flags and any
        // extra element flags, so a new check box only needs to be added to this list.
        for (PCheckBox box: checkBoxes) {
        	box.setEnabled(enable);
        }
        // Program id fields are set non-editable on every call, whether enabling or disabling, so
        // they are display-only in this panel.
        tdmaSwitchPgmField.setEditable(false);
        voiceMailPgmField.setEditable(false);
        gsmSwitchPgmField.setEditable(false);
        internetPgmField.setEditable(false);
        simCardPgmField.setEditable(false);
        pagerPgmField.setEditable(false);
        gprsGatewayPgmField.setEditable(false);
        emailPgmField.setEditable(false);
        cdmaAgentPgmField.setEditable(false);
        sprintAPIPgmField.setEditable(false);
        
        // The IMSI combo is not in checkBoxes, so it is enabled here on its own.
        reqIMSICombo.setEnabled(enable);
        
        prepayManagerPgmField.setEditable(false);
        smsControlPgmField.setEditable(false);
        mmsControlPgmField.setEditable(false);
        brewManagerPgmField.setEditable(false);
        radiusServerPgmField.setEditable(false);
        
        // Version fields are likewise display-only in both modes.
        tdmaSwitchVerField.setEditable(false);
        voiceMailVerField.setEditable(false);
        gsmSwitchVerField.setEditable(false);
        internetVerField.setEditable(false);
        simCardVerField.setEditable(false);
        pagerVerField.setEditable(false);
        gprsGatewayVerField.setEditable(false);
        emailVerField.setEditable(false);
        cdmaAgentVerField.setEditable(false);
        sprintAPIVerField.setEditable(false);
        prepayManagerVerField.setEditable(false);
        smsControlVerField.setEditable(false);
        mmsControlVerField.setEditable(false);
        brewManagerVerField.setEditable(false);
        radiusServerVerField.setEditable(false);
        
	}

	
	/** {@inheritDoc} */
    @Override
	public void restoreState(Hashtable<?, ?> state) {
		// Keys are the same objects storeState used: the entity itself for its status, and each
		// control for its value. A missing key leaves that value as it is.
		String val = (String) state.get(provTypeData);
		// StateEdit.end drops the keys whose values did not change during the edit, so some keys
		// may be missing here; each one is checked for null before it is applied.
		if (null != val) {
			// Restores the status string that storeState took from getPDEStatus, so a cancelled
			// edit also puts back the entity's status.
			provTypeData.setStatus(val);
		}
		val = (String) state.get(provisionCode);
        if (null != val) {
            provisionCode.setText(val);
        }
		val = (String) state.get(provDesc);
        if (null != val) {
            provDesc.setText(val);
        }
        // Flag values are Booleans keyed by the check box instance, matching what storeState put
        // in.
        for (PCheckBox box: checkBoxes) {
        	Boolean boolVal = (Boolean) state.get(box);
        	if (boolVal!=null)
        		box.setSelected(boolVal);
        }
        // Combo selections are restored as the stored item objects through setSelectedItem.
        Object objVal = state.get(mdnActionCombo);
        if (objVal!=null) {
            mdnActionCombo.setSelectedItem(objVal);
        }
        objVal = state.get(minActionCombo);
        if (objVal!=null) {
            minActionCombo.setSelectedItem(objVal);
        }
        objVal = state.get(reqIMSICombo);
        if (objVal!=null) {
        	reqIMSICombo.setSelectedItem(objVal);
        }
	}

	
	/** {@inheritDoc} */
    @Override
	public void storeState(Hashtable<Object, Object> state) {
        // StateEdit calls this once when edit() creates it and again when end() is called, so
        // cancel can compare the two snapshots. Each control is its own key, and the entity is the
        // key for its status.
        state.put(provTypeData, provTypeData.getPDEStatus());
        // Only the code, description, the three combos and the registered check boxes are
        // captured; program id and version fields are not part of the snapshot.
        state.put(provisionCode, provisionCode.getText());
        state.put(provDesc, provDesc.getText());
        state.put(reqIMSICombo, reqIMSICombo.getSelectedItem());
        state.put(mdnActionCombo, mdnActionCombo.getSelectedItem());
        state.put(minActionCombo, minActionCombo.getSelectedItem());
        // Iterates the same list restoreState uses, so every flag stored here can be put back
        // there.
        for (PCheckBox box: checkBoxes) {
        	state.put(box, box.isSelected());
        }
	}

	/** {@inheritDoc} */
    @Override
	public void cancel() {
		// end takes the after-edit snapshot, and undo then calls restoreState with the before-edit
		// snapshot, putting back only the values that changed.
		edit.end();
		edit.undo();
		// Disabled only after the undo, so the restored values are the ones left showing in the
		// read-only view.
		setEnabled(false);
		// A new entity exists only as an unsaved tree node, so cancelling also removes that node
		// through undoInsert and clears the surface.
		if (provTypeData.isNew()) {
			this.undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/** {@inheritDoc} */
    @Override
	public void delete() {
		// Asks for a yes or no answer with a translated message and title before anything is
		// removed.
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_provisioning_type"), PTranslationState.translateText("confirm_delete"), 
                POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		// Only YES_OPTION deletes; any other answer, including closing the dialog, leaves the
		// entity, the cache and the tree untouched.
		if (confirm==POptionPane.YES_OPTION) {
			// Deleted through the billing delegate first, then dropped from the provisioning-type
			// cache, then its node removed from the tree model.
			BillingDelegates.delete( BillingDelegates.PROVISIONING_TYPE, provTypeData);
			BillingUtilities.removeProvisionTypeCache( provTypeData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	/** {@inheritDoc} */
    @Override
	public void edit() {
		// Controls are enabled before the StateEdit is created, and creating it calls storeState
		// at once to take the before-edit snapshot that cancel undoes to.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	/** {@inheritDoc} */
    @Override
	public int getFunctionsAllowed() {
		// Returns a constant 0, whatever the entity's state or whether it is new.
		return 0;
	}

	/** {@inheritDoc} */
    @Override
	public void insert() {
        // The new entity is not edited by this panel; it is inserted into the tree as a child of
        // the path object that getNthObjFromEndOfPath(2) returns, and the parent is reloaded.
        ProvisioningType newType = new ProvisioningType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        // When a surface object is present, it is pointed at the new entity and at the tree node
        // that holds it, found by looking the entity up in the tree.
        SurfaceObject so = SurfaceUtilities.get();
        if (so!=null) {
        	so.setDataElement(newType);
        	so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree( path.getTree(), newType));
        }
	}

	/** {@inheritDoc} */
    @Override
	public boolean needsSave() {
        // True only for a non-null, non-read-only entity that is new or changed. Example: a new
        // entity that is read-only returns false, and so does an unchanged saved one.
        if ( null != provTypeData && ! provTypeData.isReadOnly() && ( provTypeData.isNew() || provTypeData.isDataChanged() ) ) {
            return true;
        }
        return false;
	}

	/** {@inheritDoc} */
    @Override
	public void save(PTLoadMonitor monitor) {
		// Persistence is skipped when nothing changed and the entity is not new, but the steps
		// after this block still run and leave edit mode.
		if (provTypeData.isDataChanged() || provTypeData.isNew()) {
			// If validation fails, the method returns at once: the edit stays open, the panel
			// stays enabled, the data stays marked changed and the monitor gets no green light.
			if (!ValidationUtil.validateHandleExceptions(provTypeData)) {
				return;
			}
			// Saved through the billing delegate, then added to the provisioning-type cache.
			BillingDelegates.save( BillingDelegates.PROVISIONING_TYPE, provTypeData);
			BillingUtilities.addProvisionTypeCache( provTypeData);
		}
		// The null check covers a panel that was never put in edit mode, since edit is only
		// created by edit().
		if (edit != null)
			edit.end();
		// Marked unchanged after a save or a no-op, so needsSave returns false until the next
		// change, unless the entity is still new.
		provTypeData.setDataUnchanged();
		setEnabled(false);
		// The monitor is signalled only on the success path, after the panel has returned to
		// read-only.
		monitor.greenLight();
	}


    /** {@inheritDoc} */
	@Override
	public void undoInsert(Object node) {
		// Only a PDataTreeNode is removed from the tree model; any other node, or null, is
		// ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree( path.getTree().getModel(), (PDataTreeNode) node);
		}
	}
	
}

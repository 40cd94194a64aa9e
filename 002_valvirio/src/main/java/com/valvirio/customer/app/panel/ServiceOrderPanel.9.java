package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.undo.StateEditable;

public class ServiceOrderPanel extends PlaceHolderPanel implements StateEditable, Overrider {

	protected ProvisioningType provisioningtype;
	protected RegExFormattedTextField min = null;
	protected RegExFormattedTextField imsi = null;
	public PIPTextField ip = null;
	public EsnMeidPanel3 esn = null;
	public RegExFormattedTextField imei = null;
	protected RegExFormattedTextField puk = null;
	protected RegExFormattedTextField puk2 = null;
	public PTextField serialNumber = null;
	
	protected PComboBox eq_description = null;
	protected PComboBox model = null;
	protected PComboBox agentCode1, agentCode2, agentCode3 = null;
	protected PComboBox disconnectedReasonCodes = null;
	protected PRadioButton active = null;
	protected PRadioButton suspended = null;
	protected PRadioButton disconnected = null;
	protected PLabel statusLabel = null;

	protected PButton reconnectButton = null;

	protected PButton overrideAgentCodeButton, overrideAgentCodeButtonTwo, overrideAgentCodeButtonThree;

	class EquiInfo extends PPanel {

		/**
		 * Reads the outer panel's fields (provisioningtype, eq_description, model, min, esn, imei,
		 * ip, serialNumber, agentCode1-3) when it is built, so they must be assigned first. Each
		 * call adds the reference held at that moment; assigning a new component to a field later
		 * does not put it in this layout.
		 */
		public EquiInfo() {
			super(new GridBagLayout());

			PLabel status_l = PLabel.getInstance("status");
			PLabel eq_description_l = PLabel.getInstance("equipment_description");
			PLabel serialNumber_l = new PLabel();
			// A null provisioningtype falls through to the "equipment_comment" label.
			if (provisioningtype != null && 
			    provisioningtype.getRequiresSerialNo()) {
			  serialNumber_l.setText("serial");
			} else {
			  serialNumber_l.setText("equipment_comment");
			}
			PLabel model_l = PLabel.getInstance("equipment_model_number");
			PLabel min_l = PLabel.getInstance("min");
			PLabel imsi_l = PLabel.getInstance("imsi");
			PLabel ip_l = PLabel.getInstance("ip");
			PLabel imei_l = PLabel.getInstance("imei");
			PLabel esn_l = PLabel.getInstance("esn_meid");
			
			PLabel agentCode1_l = PLabel.getInstance("agent_1");
			PLabel agentCode2_l = PLabel.getInstance("agent_2");
			PLabel agentCode3_l = PLabel.getInstance("agent_3");

			overrideAgentCodeButton = new PButton();
			overrideAgentCodeButton.setBorder(null);
			// Each click starts a new OverrideThread with this panel as the Overrider. Each button
			// passes its own group name, so the three agent codes are overridden separately.
			overrideAgentCodeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					OverrideThread ot =
						new OverrideThread(
							ServiceOrderPanel.this,
							"group_literal_module_service_order_function_override_agent_code",
							new PTLoadMonitor());
					ot.start();
				}
			});
			overrideAgentCodeButtonTwo = new PButton();
			overrideAgentCodeButtonTwo.setBorder(null);
			overrideAgentCodeButtonTwo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					OverrideThread ot =
						new OverrideThread(
							ServiceOrderPanel.this,
							"group_literal_module_service_order_function_override_agent_code_two",
							new PTLoadMonitor());
					ot.start();
				}
			});
			overrideAgentCodeButtonThree = new PButton();
			overrideAgentCodeButtonThree.setBorder(null);
			overrideAgentCodeButtonThree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					OverrideThread ot =
						new OverrideThread(
							ServiceOrderPanel.this,
							"group_literal_module_service_order_function_override_agent_code_three",
							new PTLoadMonitor());
					ot.start();
				}
			});

			// If the icon cannot be built, the NullPointerException is swallowed and the button
			// stays without an icon instead of failing the whole panel. Each button loads its icon
			// in its own try, so one failure does not affect the others.
			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideAgentCodeButton.setIcon(override);
				
			} catch (NullPointerException e) {
			}
			if (UsersUtilities
				.isMember("group_literal_module_service_order_function_override_agent_code"))
				overrideAgentCodeButton.setEnabled(false);

			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideAgentCodeButtonTwo.setIcon(override);
			} catch (NullPointerException e) {
			}

			if (UsersUtilities
				.isMember("group_literal_module_service_order_function_override_agent_code_two"))
				overrideAgentCodeButtonTwo.setEnabled(false);

			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideAgentCodeButtonThree.setIcon(override);
			} catch (NullPointerException e) {
			}

			if (UsersUtilities
				.isMember("group_literal_module_service_order_function_override_agent_code_three"))
				overrideAgentCodeButtonThree.setEnabled(false);

			// Row 0 holds only struts that set minimum widths for column 0 (labels), the 5-pixel
			// gap in column 1 and column 2 (fields).
			G.makeComponent(this, G.horz(120), 0, 0, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.horz(5), 1, 0, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.horz(60), 2, 0, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, status_l, 0, 9, 1, 1, 0.0, 0.0, 12, 0);

			G.makeComponent(this, new StatusPanel(), 2, 9, 2, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.vert(25), 0, 10, 1, 1, 0.0, 0.0, 18, 0);
			
			G.makeComponent(this, eq_description_l, 0, 11, 1, 1, 0.0, 0.0, 12, 0);

			G.makeComponent(this, eq_description, 2, 11, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.vert(3), 0, 12, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, model_l, 0, 13, 1, 1, 0.0, 0.0, 12, 0);

			G.makeComponent(this, model, 2, 13, 1, 1, 0.0, 0.0, 18, 0);

			// The serial rows are added only when the serviceLevelApp property
			// displaySerialEquipmentNumber is true. Otherwise serialNumber is never placed on the
			// panel.
			if (TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceLevelApp", 
										  "displaySerialEquipmentNumber"))) {
			  G.makeComponent(this, G.vert(3), 0, 14, 1, 1, 0.0, 0.0, 18, 0);

			  G.makeComponent(this, serialNumber_l, 0, 15, 1, 1, 0.0, 0.0, 12, 0);

			  G.makeComponent(this, serialNumber, 2, 15, 1, 1, 0.0, 0.0, 18, 0);
			}


			G.makeComponent(this, G.vert(15), 0, 16, 1, 1, 0.0, 0.0, 18, 0);

			// Rows 17-20 (MIN/ESN), 21-23 (IMSI/IMEI) and 24-26 (IP) keep the same numbers in
			// every branch. GridBagLayout gives no height to rows that hold no component, so the
			// rows a branch skips leave no gap.
			if (isCdma() && !isGsm()) {
				G.makeComponent(this, min_l, 0, 17, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, min, 2, 17, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, G.vert(3), 0, 18, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, esn_l, 0, 19, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, esn, 2, 19, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, G.vert(15), 0, 20, 1, 1, 0.0, 0.0, 18, 0);

				if (isIP()) {
					G.makeComponent(this, G.vert(3), 0, 24, 1, 1, 0.0, 0.0, 18, 0);
					
					G.makeComponent(this, ip_l, 0, 25, 1, 1, 0.0, 0.0, 12, 0);
					
					G.makeComponent(this, ip, 2, 25, 1, 1, 0.0, 0.0, 18, 0);
					
					G.makeComponent(this, G.vert(3), 0, 26, 1, 1, 0.0, 0.0, 18, 0);
				}
			}
			else if (isGsm() && !isCdma()) {
				G.makeComponent(this, imsi_l, 0, 21, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, new IMSIPanel(), 2, 21, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, G.vert(3), 0, 22, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, imei_l, 0, 23, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, imei, 2, 23, 1, 1, 0.0, 0.0, 18, 0);

				if (isIP()) {
					G.makeComponent(this, G.vert(3), 0, 24, 1, 1, 0.0, 0.0, 18, 0);
					
					G.makeComponent(this, ip_l, 0, 25, 1, 1, 0.0, 0.0, 12, 0);
					
					G.makeComponent(this, ip, 2, 25, 1, 1, 0.0, 0.0, 18, 0);
					
					G.makeComponent(this, G.vert(3), 0, 26, 1, 1, 0.0, 0.0, 18, 0);
				}
			}
			else {
				G.makeComponent(this, min_l, 0, 17, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, min, 2, 17, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, G.vert(3), 0, 18, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, esn_l, 0, 19, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, esn, 2, 19, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, G.vert(15), 0, 20, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, imsi_l, 0, 21, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, new IMSIPanel(), 2, 21, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, G.vert(3), 0, 22, 1, 1, 0.0, 0.0, 18, 0);
				
				G.makeComponent(this, imei_l, 0, 23, 1, 1, 0.0, 0.0, 12, 0);
				
				G.makeComponent(this, imei, 2, 23, 1, 1, 0.0, 0.0, 18, 0);

				if (isIP()) {
					G.makeComponent(this, G.vert(3), 0, 24, 1, 1, 0.0, 0.0, 18, 0);
					
					G.makeComponent(this, ip_l, 0, 25, 1, 1, 0.0, 0.0, 12, 0);
					
					G.makeComponent(this, ip, 2, 25, 1, 1, 0.0, 0.0, 18, 0);
					
					G.makeComponent(this, G.vert(3), 0, 26, 1, 1, 0.0, 0.0, 18, 0);
				}
			}

			// Agent codes use rows 27-32 so they stay below row 26, the last row any branch above
			// may fill.
			G.makeComponent(this, G.vert(23), 0, 27, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, agentCode1_l, 0, 28, 1, 1, 0.0, 0.0, 12, 0);

			G.makeComponent(this, agentCode1, 2, 28, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, overrideAgentCodeButton, 3, 28, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.vert(5), 0, 29, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, agentCode2_l, 0, 30, 1, 1, 0.0, 0.0, 12, 0);

			G.makeComponent(this, agentCode2, 2, 30, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(
				this,
				overrideAgentCodeButtonTwo,
				3,
				30,
				1,
				1,
				0.0,
				0.0,
				18,
				0);

			G.makeComponent(this, G.vert(5), 0, 31, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(this, agentCode3_l, 0, 32, 1, 1, 0.0, 0.0, 12, 0);
			G.makeComponent(this, agentCode3, 2, 32, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(
				this,
				overrideAgentCodeButtonThree,
				3,
				32,
				1,
				1,
				0.0,
				0.0,
				18,
				0);
		}
	}

	/**
	 * The strut in row 0 sets a minimum width of 200 for column 0, so the IMSI field below keeps
	 * that width whatever the PUK fields need.
	 */
	class IMSIPanel extends PPanel {

		public IMSIPanel() {
			setLayout(new GridBagLayout());
	
			PLabel puk_l = PLabel.getInstance("PUK");
	
			G.makeComponent(this, G.horz(200), 0, 0, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(this, imsi, 0, 1, 1, 1, 0.0, 0.0, 18, 2);
			G.makeComponent(this, G.horz(5), 1, 1, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(this, puk_l, 2, 1, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(this, G.horz(5), 3, 1, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(this, puk, 4, 1, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(this, G.horz(1), 5, 1, 1, 1, 0.0, 0.0, 18, 0);
			G.makeComponent(this, puk2, 6, 1, 1, 1, 0.0, 0.0, 18, 0);
		}
	
	}

	/**
	 * Holds the status radio buttons and reconnect button in row 1. Row 0 holds only the 5-pixel
	 * gap struts in columns 2, 4 and 6.
	 */
	class StatusPanel extends PPanel {

		public StatusPanel() {

			setLayout(new GridBagLayout());

			setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

			PLabel reasonCode_l = PLabel.getInstance("disconnected_reason");

			G.makeComponent(this, active, 1, 1, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, suspended, 3, 1, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.horz(5), 4, 0, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, disconnected, 5, 1, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, G.horz(5), 6, 0, 1, 1, 0.0, 0.0, 18, 0);

			G.makeComponent(this, reconnectButton, 7, 1, 1, 1, 0.0, 0.0, 18, 0);

			// Optional rows stack from row 2, so a missing status label moves the reason rows up.
			// For example, with both present the status label takes rows 2-3 and the reason code
			// rows 4-7. With no statusLabel the reason code rows take rows 2-5.
			int r = 2;

			if (statusLabel != null) {

				G.makeComponent(this, G.vert(5), 0, r++, 1, 1, 0.0, 0.0, 18, 0);

				// Spans columns 1-7 so it lines up under the radio buttons and the reconnect
				// button.
				G.makeComponent(this, statusLabel, 1, r++, 7, 1, 0.0, 0.0, 18, 0);

			}

			if (disconnectedReasonCodes != null) {

				G.makeComponent(this, G.vert(5), 0, r++, 1, 1, 0.0, 0.0, 18, 0);

				G.makeComponent(this, reasonCode_l, 1, r++, 7, 1, 0.0, 0.0, 18, 0);

				G.makeComponent(this, G.vert(5), 0, r++, 1, 1, 0.0, 0.0, 18, 0);

				G.makeComponent(
					this,
					disconnectedReasonCodes,
					1,
					r++,
					7,
					1,
					0.0,
					0.0,
					18,
					0);

			}

		}

	}

}

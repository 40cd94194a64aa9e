package com.valvirio.customer.app.panel;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.Overrider;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.undo.StateEditable;

public class ServiceOrderPanel extends PlaceHolderPanel implements StateEditable, Overrider 
{
	protected ServiceOrder so = null;
	protected boolean showDeposit = false;
	protected boolean showInternet = false;
	
	protected DepositInfoPanels depositsPanel = null;
	protected InternetInfoPanel internetPanel = null;
	/**
	 * A Swing component has only one parent, so each of these widgets is placed in exactly one
	 * sub-panel. Adding one to a second panel would take it out of the first.
	 */
	protected RegExFormattedTextField groupPilot = null;
	protected RegExFormattedTextField homePhone = null;
	protected RegExFormattedTextField voiceMail = null;
	protected RegExFormattedTextField workPhone = null;
	protected RegExFormattedTextField marketingAddressZip = null;
	
	protected PTextField so_description = null;
	protected PTextField marketingAddressLine1 = null;
	protected PTextField marketingAddressLine2 = null;
	protected PTextField marketingAddressCity = null;
	
	protected PComboBox states = null;
	protected PComboBox nonPublish = null;
	
	protected PDateChooser connectDate = null;
	protected PDateChooser disconnectDate = null;
	protected PDateChooser installDate = null;
	protected PDateChooser warrantyExpirationDate = null;
	protected PDateChooser maintenanceContractExpirationDate = null;
	protected PDateChooser masterServiceDate = null;
	
	protected UDFEntryPanel udfPanel = null;
	
	class InnerTabPanel extends PPanel 
	{
		/**
		 * Counts the tabs added. Dates and user defined fields are always added, so it ends at 2
		 * with every optional tab off and 8 with all of them on.
		 */
		int index = 0; 
		
		/**
		 * Every tab is built here, and showDeposit, showInternet and the CusUtil switches are read
		 * only once. Changing them later leaves an existing tab pane as it is. depositsPanel,
		 * internetPanel, udfPanel and the field widgets must be assigned before this runs.
		 */
		public InnerTabPanel()
		{
			this.setLayout(new GridBagLayout());
			this.setTabPane(new PTabPane());
			PTabPane tabPane = this.getTabPane();
			tabPane.add(PTranslationState.translateText("dates"), new DatePanel());
			index++;
			if (CusUtil.showProvisionTab())
			{
				tabPane.add(PTranslationState.translateText("provisioning_numbers"), new PhonePanel());
				index++;
			}
			if (CusUtil.showServicePrintOptionsTab())
			{
				tabPane.add(PTranslationState.translateText("print_options"), new PrintInfo());
				index++;
			}
			if (CusUtil.showMarketTab())
			{
				tabPane.add(PTranslationState.translateText("marketing_information"), new MarketInfo());
				index++;
			}
			
			// A total of zero or below leaves the misc tax tab out.
			if (ServiceOrderPanel.getTotalMiscTaxCompsAllowed() > 0)
			{
				tabPane.add(PTranslationState.translateText("misc_tax"), new MiscTaxPanels());
				index++;
			}
			
			if (showDeposit)
			{
				tabPane.add(PTranslationState.translateText("deposit"), depositsPanel);
				index++;
			}
			
			if (showInternet)
			{
				// internetPanel and udfPanel are wrapped in scroll panes so long content can
				// scroll. depositsPanel is added directly without one.
				tabPane.add(PTranslationState.translateText("internet"), new PScrollPane(internetPanel));
				index++;
			}
			
			// Added last, so it stays the final tab whichever optional tabs are shown.
			tabPane.add(PTranslationState.translateText("user_defined_fields"), new PScrollPane(udfPanel));
			index++;
			
			G.makeComponent(this, tabPane, 0, 0, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		}
	}
	
	class DatePanel extends PPanel
	{
		/**
		 * Reads the outer so while being built, so so must be assigned before the InnerTabPanel is
		 * created. A null so, or a null service status, throws here. The date choosers are outer
		 * fields too and must already exist.
		 */
		public DatePanel()
		{
			super(new GridBagLayout());
			PLabel connectDate_l = PLabel.getInstance("connect"); 
			PLabel disconnectDate_l = PLabel.getInstance("disconnect"); 
			PLabel installDate_l = PLabel.getInstance("install"); 
			PLabel warrantyExpirationDate_l = PLabel.getInstance("warranty_expiration"); 
			PLabel maintenanceContractExpirationDate_l = PLabel.getInstance("maintenance_expiration");
			PLabel masterServiceDate_l = PLabel.getInstance("master_service"); 

			// The row 0 struts fix the column widths. Column 0 is an 11 left margin, column 1 is
			// the 120 label column, column 2 is a 5 gap and column 3 is at least 60 for the field.
			// Labels anchor NORTHEAST so they sit against the gap.
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			// Shares cell 0,0 with the horizontal strut, so that cell is the corner margin in both
			// directions.
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(120), 1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(5), 2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(60), 3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, connectDate_l, 1,5,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, connectDate, 3,5,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	

			// the disconnect date is only shown for disconnected services
			if (so.getServiceStatus().equalsIgnoreCase("D"))
			{
				// When the status is not "D", rows 6 and 7 stay empty. GridBagLayout gives an
				// empty row no height, so install follows connect with only the strut in row 8
				// between them.
				G.makeComponent(this, G.vert(5), 0,6,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
				G.makeComponent(this, disconnectDate_l, 1,7,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				G.makeComponent(this, disconnectDate, 3,7,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			}

			G.makeComponent(this, G.vert(15),  0,8,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, installDate_l, 1,9,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, installDate, 3,9,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			
			G.makeComponent(this, G.vert(5), 0,10,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, warrantyExpirationDate_l, 1,11,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, warrantyExpirationDate, 3,11,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	

			G.makeComponent(this, G.vert(5), 0,12,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, maintenanceContractExpirationDate_l, 1,13,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, maintenanceContractExpirationDate, 3,13,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			
			G.makeComponent(this, G.vert(5), 0,14,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			// Rows 15 and 16 hold nothing and collapse, so the jump from row 14 to row 17 adds no
			// space.
			G.makeComponent(this, masterServiceDate_l, 1,17,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE); 
			G.makeComponent(this, masterServiceDate, 3,17,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(15), 0,18,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			// These zero-span struts carry weight 1,1 in the last row and column, so they take the
			// spare space. That keeps the fields at the top left when the tab grows.
			G.makeComponent(this, G.horz(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}		
	}
		
	class PrintInfo extends PPanel
	{
		public PrintInfo()
		{
			this.setLayout(new GridBagLayout());
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new DetailPrintBillPanel(), 1,1,1,1,   0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, new PublishPanel(),  2,1,1,1,          0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			// The half-weight filler past both sub-panels absorbs extra space, keeping them at the
			// top left.
			G.makeComponent(this, G.horz(11),    5,3,0,0,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),    5,3,0,0,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	class PhonePanel extends PPanel
	{
		public PhonePanel()
		{
			super(new GridBagLayout());
			PLabel voiceMail_l = PLabel.getInstance("voice_mail"); 
			PLabel groupPilot_l = PLabel.getInstance("group_pilot_number"); 
			
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(120),        1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(5),   2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(60),        3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			

			G.makeComponent(this, voiceMail_l, 1,5,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, voiceMail, 3,5,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			

			G.makeComponent(this, G.vert(5), 0,6,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, groupPilot_l, 1,7,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, groupPilot, 3,7,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			
			G.makeComponent(this, G.horz(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	class MarketPhonePanel extends PPanel
	{
		public MarketPhonePanel()
		{
			super(new GridBagLayout());
			PLabel homePhone_l = PLabel.getInstance("home_phone"); 
			PLabel workPhone_l = PLabel.getInstance("work_phone"); 

			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(120),      1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),  2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(60),       3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, homePhone_l, 1,1,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, homePhone, 3,1,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);	
			
			G.makeComponent(this, G.vert(5), 0,2,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);			
			
			G.makeComponent(this, workPhone_l, 1,3,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, workPhone, 3,3,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(5), 0,4,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}
		
	}
	
	class MarketInfo extends PPanel
	{
		public MarketInfo()
		{
			this.setLayout(new GridBagLayout());
			PLabel so_description_l = PLabel.getInstance("customer_full_name"); 
			PLabel address_l = PLabel.getInstance("marketing_address");
			PLabel marketingAddressCity_l = PLabel.getInstance("city");
			
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(120),                      1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),                  2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),                  2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// These are the column widths for the marketing rows. Column 3 is 237 for the city,
			// column 5 is 49 for the state combo, and the zip spans columns 7 and 8 at 44 plus 57,
			// 101 in all. Columns 4 and 6 are 3-wide gaps.
			G.makeComponent(this, G.horz(237),      3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),                  4,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(49),  5,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),                  6,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(44),    7,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(57),        8,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, so_description_l, 1,3,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			// Spans columns 3 to 7, one column wider than the address lines, which span 3 to 6.
			G.makeComponent(this, so_description, 3,3,5,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);	
			G.makeComponent(this, G.vert(15), 0, 4,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, address_l,  1,5,1,1,   0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, marketingAddressLine1,   3,5,4,1,   0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0,6,1,1,  0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);						
			// Has no label of its own and sits under the first address line in the same columns.
			// Rows 8 and 9 are empty and collapse.
			G.makeComponent(this, marketingAddressLine2,   3,7,4,1,   0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0,10,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, marketingAddressCity_l,  1,11,1,1,  0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, marketingAddressCity,  3,11,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);	
			G.makeComponent(this, states,  5,11,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, marketingAddressZip,  7,11,2,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(15), 0,12,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			// The nested panel has its own 11 margin and 120 label column inside column 1, so its
			// labels are offset from the outer labels rather than aligned with them.
			G.makeComponent(this, new MarketPhonePanel(), 1,14,5,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);				
			
			G.makeComponent(this, G.horz(11), 10,16,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 10,16,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	class PublishPanel extends PPanel
	{
		public PublishPanel()
		{
			setLayout(new GridBagLayout());
			// The border title is translated once, when the panel is built.
			setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),PTranslationState.translateText("publish")));		
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, nonPublish, 1,1,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,2,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2,2,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}	
	
	class MiscTaxPanels extends PPanel
	{
		public MiscTaxPanels()
		{
			this.setLayout(new GridBagLayout());
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new MiscTaxPanel(), 1,1,1,1,   0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			// The weighted filler after the tax panel holds it at the top left as the tab resizes.
			G.makeComponent(this, G.horz(11),    3,2,1,1,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),    3,2,1,1,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
}

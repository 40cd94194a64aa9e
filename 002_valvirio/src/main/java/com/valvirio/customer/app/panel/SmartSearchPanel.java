/*
 * Builds a customer "smart search" form: one text field whose contents are classified by
 * EvalSearchInput and shown as a formatted red preview, plus active-only, exact and max-records
 * controls and Search/Stop buttons. Focus loss or Enter on the field runs processSearchFieldEntry,
 * which stores the formatted text; performSearch then calls getSearchCriteria, which keys that
 * text by the guessed type and adds status, account, agent and market filters. The inner panels
 * write the exact and active-only flags and the list size back into outer and CusSearch state that
 * getSearchCriteria and performSearch later read. init must run before the setters, since they
 * touch the components it creates.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.EvalSearchInput;
import com.valvirio.customer.app.SearchCriteria;
import com.valvirio.customer.app.action.StopSearchAction;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.swing.CusServAccountOpenPanel;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.data.PUser;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.SimpleNumericTextField;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

/**
 * Supplies criteria through SearchCriteria and, when given a ResetSearchTarget, runs the search
 * itself through CusUtil.doCustomerSearch.
 */
public class SmartSearchPanel extends PPanel implements SearchCriteria {

	/**
	 * Lazily cached result of the "user_agent_code_restrictions" option; it is static, so it is
	 * read once and then shared by every panel instance.
	 */
	public static Boolean enabledAgentRestrictions = null;
	
	/**
	 * Static and reassigned by every ExactPanel built, so setIcon and getAccountOpenPanel act on
	 * the most recently constructed panel's status component.
	 */
	protected static CusServAccountOpenPanel accountOpenPanel = null;

	/**
	 * Formatted form of the field text, set only by processSearchFieldEntry or the setter;
	 * getSearchCriteria uses it as the value of the single type-keyed entry.
	 */
	protected String		 smartSearchFormattedText = "";
	protected boolean		 smartSearchExact		  = false;
	protected boolean		 smartSearchActiveOnly	  = false;
	protected boolean		 forceSearchActiveOnly	  = false;
	/**
	 * When true, getSearchCriteria adds the current customer's account number under "ACCT".
	 */
	protected boolean		 forceWithinCurrentAccountOnly = false;
	protected PButton		 searchButton			  = null;
	protected PButton		 stopSearchButton         = null;
	protected PTextField	 searchField			  = null;
	/**
	 * Red preview label that shows the formatted search text next to the field.
	 */
	protected PLabel		 ghost                    = null;
	protected ResetSearchTarget app                   = null;
	protected PCheckBox		 activeOnlyCheckBox		  = null; 
	
	protected PLabel         functionInfoLabel        = null;
	protected PLabel         shortcutsInfoLabel       = null;


	public SmartSearchPanel() {
		setLayout(new GridBagLayout());
		init();
	}

	public SmartSearchPanel(ResetSearchTarget app) {
		setLayout(new GridBagLayout());
		this.app = app;
		init();
	}

	public SmartSearchPanel(ResetSearchTarget app, boolean altLayout) {
		setLayout(new GridBagLayout());
		this.app = app;
		init();
	}


	@Override
	public Map<String, Object> getSearchCriteria() {

		// The map holds one entry keyed by the guessed input type, optionally followed by STATUS,
		// ACCT, AGENTCODE1 and MARKET filters.
		Map<String, Object> hm = new HashMap<String, Object>();

		// The type is guessed from the field's current text, but the value is the formatted text
		// saved at the last focus loss or Enter, so the two can differ if the field changed since
		// then.
		String text = StringUtils.trimToEmpty(searchField.getText());
		String type = EvalSearchInput.evaluateGuess(text);

		hm.put(type, getSmartSearchFormattedText());

		// Active-only searches read the accepted statuses from an option; for example "A,S"
		// becomes the list [A, S], while a missing option or a lookup exception falls back to the
		// single value "A".
		if (smartSearchActiveOnly) {
			String active = null;
			try {
				active = OptionUtilities.get("smart_cusearch_active_inc_status", true);
			} catch (Exception ex) {
				DebugUtilities.debugln("OptionUtilities.getPDE(smart_cusearch_active_inc_status) threw exception: " + ex.getMessage());
			}
			if (active != null) {
				List<String> list = Arrays.asList(StringUtils.split(active, ","));
				hm.put("STATUS", list);
			} else {
				hm.put("STATUS", "A");
			}
		}

		// within current account override
		if (forceWithinCurrentAccountOnly) {
			CustomerMaster cm = CusUtil.getCurrentCustomer();
			if (cm != null) {
				hm.put("ACCT", cm.getAcctNoAsString());
			}
		}

		// Agent and market filters are added only when a PUser exists for the current user.
		PUser user = UserUtilities.getPUser(UserUtilities.getUser(), false);
		if (user != null) {
			if(isEnabledAgentRestrictions()) {
				Object agent = user.getVObject("agent_code");
				if (agent != null && agent instanceof Agent) {
					// Users in this group skip the agent filter and see customers of all agents;
					// others are limited to their own agent code.
					if (!UsersUtilities.isMember("group_literal_module_service_order_allow_agent_full_customer_list")) {
						DebugUtilities.debugln("  agent code " + ((Agent)agent).getVObject("agent_code"));
						hm.put("AGENTCODE1", ((Agent)agent).getV("agent_code"));
					}
				}
			}
			// MARKET is added for every resolved user, whether or not agent restrictions are on.
			hm.put("MARKET",  BillingUtilities.getMarketCodesForUser());
		}

		return hm;
	}
	
	/**
	 * Reads the option on the first call only; later calls return the cached value, so changing
	 * the option needs a restart or a reset of the static field.
	 */
	protected static boolean isEnabledAgentRestrictions() {
		if(enabledAgentRestrictions == null) {
			enabledAgentRestrictions = TextUtilities.isTrue(OptionUtilities.get("user_agent_code_restrictions"));
		}
		return enabledAgentRestrictions;
	}

	private void init() {

		// The stop button exists only when CusUtil enables stop-search; otherwise it stays null
		// and SearchButtonPanel leaves it out.
		if (CusUtil.enableStopSearch()) {

			stopSearchButton = new PButton();
			stopSearchButton.setBorder(null);
			stopSearchButton.setAction(new StopSearchAction(stopSearchButton));


			// A missing image surfaces as a NullPointerException from the load or the ImageIcon,
			// which is caught so the button is still added without an icon.
			try {
				Image i = ImageUtilities.blockingLoad("/images/Stop24.gif");
				ImageIcon ico = new ImageIcon(i);

				stopSearchButton.setIcon(ico);
			} catch (NullPointerException npe) {
				// the icon is optional; the button works without it
			}
			((StopSearchAction)stopSearchButton.getAction()).disableButton();
		}

		// Clicks and Enter on the button both start performSearch.
		searchButton = new PButton("Search");
		searchButton.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				performSearch();
			}
		});

		searchButton.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ev ) {
				if(ev.getKeyCode() == KeyEvent.VK_ENTER)
					performSearch();
			}

			public void keyTyped(KeyEvent ev ) {
				if(ev.getKeyCode() == KeyEvent.VK_ENTER)
					performSearch();
			}
		});

		searchField = new PTextField();
		searchField.setMinimalSize(true);
		// Leaving the field refreshes the formatted text and preview, so clicking Search after
		// typing searches the current text.
		searchField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent fe) {
				processSearchFieldEntry();
					}
		});
		searchField.addKeyListener( new KeyAdapter() {
			public void keyPressed(KeyEvent ev) {
				if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
					// The entry is formatted first so getSearchCriteria reads the current text and
					// not the previous one, then focus moves to the button and the search runs.
					processSearchFieldEntry();
					searchButton.requestFocus();
					performSearch();
				}
			}
			public void keyTyped(KeyEvent ev) {
				if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
					processSearchFieldEntry();
					searchButton.requestFocus();
					performSearch();
				}
			}
		});


		PLabel label = new PLabel("Smart Search");
		label.setVerticalTextPosition(SwingConstants.BOTTOM);
		label.setVerticalAlignment(SwingConstants.BOTTOM);

		// The run of spaces gives the label a non-blank preferred width before any preview text is
		// set.
		ghost = new PLabel("                                                                ");
		ghost.setForeground(Color.red);
		ghost.setVerticalTextPosition(SwingConstants.BOTTOM);
		ghost.setVerticalAlignment(SwingConstants.BOTTOM);
		ghost.setVisible(true);
		ghost.setEnabled(true);


		functionInfoLabel = new PLabel();
		functionInfoLabel.setFont(new Font("SanSerif", Font.ITALIC, 12));
		functionInfoLabel.setText("Functions: addr() = Customer Address, maddr() = Marketing Address, mname() = Marketing Name, email() = Email, user() = Internet User");

		shortcutsInfoLabel = new PLabel();
		shortcutsInfoLabel.setFont(new Font("SanSerif", Font.ITALIC, 12));
		shortcutsInfoLabel.setText("Shortcuts: s9999999 = Super Account");
		



		// Row 0 holds only horizontal struts that fix minimum column widths: columns 1 to 7 get
		// 35, 5, 50, 175, 11, 150 and 11 pixels, so the field spanning columns 3 and 4 is at least
		// 225 wide.
		G.makeComponent(this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),  0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	//         filler

		G.makeComponent(this, G.horz(35),  1,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	//        row 0
		G.makeComponent(this, G.horz(5),  2,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		   // filler
		G.makeComponent(this, G.horz(50),  3,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		   // filler
		G.makeComponent(this, G.horz(175),  4,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	//       filler
		G.makeComponent(this, G.horz(11),  5,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	//       filler
		G.makeComponent(this, G.horz(150),  6,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,   GridBagConstraints.NONE);	//       filler (ghost)
		G.makeComponent(this, G.horz(11),  7,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	//       filler

		// Vertical struts in column 0 make rows 2 and 4 into 7-pixel gaps between the field, the
		// option row and the buttons.
		G.makeComponent(this, G.vert(7),    0,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   //	  row 2
		G.makeComponent(this, G.vert(7),    0,  4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);   //	  row 4

		G.makeComponent(this, label,        1,  1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The field spans two columns and fills horizontally.
		G.makeComponent(this, searchField,  3,  1, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, ghost,        6,  1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, new ExactPanel(), 3,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, new SearchButtonPanel(), 1,  5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(60),  0,  6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	//  row 6
		G.makeComponent(this, functionInfoLabel, 1, 7, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(7),   0,  8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	//  row 8
		G.makeComponent(this, shortcutsInfoLabel, 1, 9,  7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The only components with non-zero weights sit at the far corner, so they absorb spare
		// space and keep the form pinned to the top left.
		G.makeComponent(this, G.horz(11), 10, 20, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 10, 20, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);


	}


	/**
	 * Classifies and formats the trimmed field text and shows the result in the ghost label; empty
	 * text just hides the label and leaves the stored formatted text unchanged.
	 */
	protected void  processSearchFieldEntry() {

		String eval = StringUtils.trimToEmpty(searchField.getText());
		String type = EvalSearchInput.evaluateGuess(eval);

		if (StringUtils.isNotEmpty(eval)) {
			// The exact flag comes from the ExactPanel checkbox.
			setSmartSearchFormattedText(EvalSearchInput.format(type, eval, smartSearchExact));
			ghost.setText(getSmartSearchFormattedText());
			ghost.setVisible(true);
		} else {
			ghost.setVisible(false);
		}

	}


	/**
	 * Option row: active-only and exact checkboxes, the max-records field and the account-open
	 * status panel; its listeners write directly into the outer panel's flags.
	 */
	class ExactPanel extends PPanel {

		public ExactPanel() {

			PLabel sizeL = new PLabel("max_records");
			sizeL.setVerticalTextPosition(SwingConstants.BOTTOM);
			sizeL.setVerticalAlignment(SwingConstants.BOTTOM);

			PLabel activeL = new PLabel("active_only");
			activeL.setVerticalTextPosition(SwingConstants.BOTTOM);
			activeL.setVerticalAlignment(SwingConstants.BOTTOM);

			PLabel exactL = new PLabel("exact_search");
			exactL.setVerticalTextPosition(SwingConstants.BOTTOM);
			exactL.setVerticalAlignment(SwingConstants.BOTTOM);

			final PCheckBox exactCheckBox = new PCheckBox();
			exactCheckBox.setSelected(false);
			exactCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					// Only the outer flag changes here; the stored formatted text is recomputed at
					// the next focus loss or Enter.
					smartSearchExact =  exactCheckBox.isSelected();
				}
			});

			activeOnlyCheckBox = new PCheckBox();

			// This is read while init runs, before any setter can be called;
			// setForceSearchActiveOnly applies the same lock afterwards.
			if (forceSearchActiveOnly) {
				activeOnlyCheckBox.setSelected(true);
				activeOnlyCheckBox.setEnabled(false);
				smartSearchActiveOnly = true;
			} else {
				// Otherwise the last user choice is restored from a user property; an empty value
				// leaves the box cleared and the flag false.
				String activeOnlyState = OptionUtilities.get("user.cus.lastSelectedActiveOnlyState", true);
				if (TextUtilities.isEmpty(activeOnlyState)) {
					activeOnlyCheckBox.setSelected(false);
				} else {
					activeOnlyCheckBox.setSelected(TextUtilities.isTrue(activeOnlyState));
					smartSearchActiveOnly =  activeOnlyCheckBox.isSelected();
				}
			}

			// Added after the initial selection so that restoring the saved state does not write
			// it back; each later toggle updates the flag and saves "Y" or "N".
			activeOnlyCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					smartSearchActiveOnly =  activeOnlyCheckBox.isSelected();
					OptionUtilities.setUserProperty("user.cus.lastSelectedActiveOnlyState", activeOnlyCheckBox.isSelected() ? "Y" : "N");
				}		
			});

			setLayout(new GridBagLayout());

			G.makeComponent(this, activeOnlyCheckBox,  1,  1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),  2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, activeL,  3,  1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, G.horz(5),  4,  1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	// filler

			G.makeComponent(this, exactCheckBox, 5,  1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),  6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, exactL,  7,  1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),  8,  1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	// filler

			G.makeComponent(this, new SizePanel(),  9,  1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),  10, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, sizeL, 11,   1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, sizeL, 11,   1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Replaces the static reference, so the status icon now follows this panel.
			accountOpenPanel = new CusServAccountOpenPanel();

			G.makeComponent(this, G.horz(5), 14, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, accountOpenPanel,  15,  1,  1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3), 16, 1, 0, 1,  1.0, 1.0,  GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		}

	}


	/**
	 * The stop button is added only if it was created in init.
	 */
	class SearchButtonPanel extends PPanel {

		public SearchButtonPanel() {
			super(new GridBagLayout());
			G.makeComponent(this, searchButton,     1,  1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			if (CusUtil.enableStopSearch() && stopSearchButton != null) {
				G.makeComponent(this, G.horz(5),        2, 1,  1,  1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, stopSearchButton, 3, 1,  1,  1,  0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
		}
	}


	/**
	 * Max-records field bound to the shared list size in CusSearch.
	 */
	class SizePanel extends PPanel {
		public SizePanel() {
			// Five columns wide, right-aligned, starting at the current shared list size.
			final SimpleNumericTextField size = new SimpleNumericTextField(5, false, SwingConstants.TRAILING, CusSearch.getListSize() + "");
			// Registered under the SMARTSEARCH key so CusSearch can reach this control.
			CusSearch.registerSizeControl(CusSearch.SMARTSEARCH, size);
			size.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					// On leaving the field, the text is parsed as an integer and becomes the list
					// size performSearch passes to the search.
					CusSearch.setListSize(Integer.parseInt(size.getText()));
				}
			});
			setLayout(new GridBagLayout());
			G.makeComponent(this, size, 0, 1, 1, 1, 0.0, 0.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
	}

	/**
	 * @return the smartSearchFormattedText
	 */
	public String getSmartSearchFormattedText() {
		return smartSearchFormattedText;
	}

	/**
	 * @param smartSearchFormattedText the smartSearchFormattedText to set
	 */
	public void setSmartSearchFormattedText(String smartSearchFormattedText) {
		this.smartSearchFormattedText = smartSearchFormattedText;
	}

	public PTextField getSearchField() {
		return searchField;
	}

	public PButton getSearchButton() {
		return searchButton;
	}

	public PLabel getGhost() {
		return ghost;
	}



	/**
	 * Requires init to have created activeOnlyCheckBox; passing false does not unlock a box
	 * already locked.
	 */
	public void setForceSearchActiveOnly(boolean forceSearchActiveOnly) {
		this.forceSearchActiveOnly = forceSearchActiveOnly;
		if (forceSearchActiveOnly) {
			// If the box was cleared, selecting it fires the item listener, which saves "Y" as the
			// user's active-only choice.
			activeOnlyCheckBox.setSelected(true);
			activeOnlyCheckBox.setEnabled(false);
			smartSearchActiveOnly = true;
		}
	}

	/**
	 * Enabling this fills the field with the current customer's account number; getSearchCriteria
	 * then adds ACCT too. The preview and formatted text update only at the next focus loss or
	 * Enter.
	 */
	public void setForceWithinCurrentAccountOnly(
			boolean forceWithinCurrentAccountOnly) {
		this.forceWithinCurrentAccountOnly = forceWithinCurrentAccountOnly;
		if (this.forceWithinCurrentAccountOnly) {
			CustomerMaster cm = CusUtil.getCurrentCustomer();
			if (cm != null) {
				searchField.setText(cm.getAcctNoAsString());
			}
		}	
	}

	/**********************************************************************************************************
	 * Status icon control
	 **********************************************************************************************************/


	public static void setIcon(int state) {
		// Does nothing until an ExactPanel has been built.
		if (accountOpenPanel != null) {
			accountOpenPanel.setState(state);
		}
	}


	public static CusServAccountOpenPanel getAccountOpenPanel() {
		return accountOpenPanel;
	}


	/**
	 * Runs only when constructed with a ResetSearchTarget; otherwise a caller is expected to read
	 * the criteria itself.
	 */
	public void performSearch() {
		if (app != null) {
			final Map<String, Object> searchCriteria = getSearchCriteria();
			// An empty key means the input type was not recognised; an empty value means the text
			// could not be formatted. Either case shows a dialog and aborts.
			if (CollectionUtilities.containsEmptyKey(searchCriteria)) {
				displayUnknownSmartSearchType();
			} else if (CollectionUtilities.containsEmptyValue(searchCriteria)) {
				displayUnknownSmartSearchValue();
			} else {
				// Criteria are rebuilt for the call; the stop button and the shared list size are
				// passed along.
				CusUtil.doCustomerSearch(app, 0, CusSearch.SMARTSEARCH, stopSearchButton, getSearchCriteria(), CusSearch.getListSize());
			}
		}
	}

	/**
	 * Static, so other code can show the same translated "not recognized" message.
	 */
	public static void displayUnknownSmartSearchType() {
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState
				.translateText("search_criteria_is_not_recognized_pattern"),
				PTranslationState
				.translateText("search_aborted"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Shown when the criteria contain an empty value.
	 */
	public static void displayUnknownSmartSearchValue() {
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState
				.translateText("search_criteria_is_not_parsed"),
				PTranslationState
				.translateText("search_aborted"),
				JOptionPane.INFORMATION_MESSAGE);
	}

}

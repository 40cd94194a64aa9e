/*
 * Lets an operator find one mobile service, check its status, and then either activate billing for
 * a pending service or return an active, never-billed service to pending. The search button fills
 * the cycle, account and phone fields from a chosen customer and clicks Retrieve. Retrieve prefers
 * a phone lookup through getServiceOrder and otherwise only fetches the account name through
 * getAccount. getServiceOrder stores the shared serviceOrder and, when the status allows, enables
 * exactly one radio plus Process. processUpdate reads the selected radio, calls DelUtil, and reset
 * then clears the fields and serviceOrder.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.State;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigInteger;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import org.webswing.toolkit.api.WebswingUtil;

public class PendingServiceActivationPanel
extends PPanel implements NodeTypeNameable {

	protected PPanel               inner;

	protected PNumericTextField    cycleField;
	protected PNumericTextField    acctField;
	protected PPhoneNumber         serviceField;
	protected PTextField           acctNameField;
	protected PButton              retrieveButton;
	protected PButton              searchButton;
	private PRadioButton           activateRadio;
	private PRadioButton           returnToPendingRadio;
	private PButtonGroup           actionGroup;
	private PPanel                 radioPanel;
	protected PDateChooser         effDateField;
	/**
	 * Effective date sent with an activation. It starts as the moment init runs and is then kept
	 * in step with the date chooser by its property listener.
	 */
	protected Date                 effDate;
	/**
	 * Within this class it is assigned only in getServiceOrder. Search, Retrieve and reset clear
	 * it, so Process can only act on an order loaded by a phone lookup.
	 */
	protected ServiceOrder         serviceOrder;
	protected PButton              processButton;

	public PendingServiceActivationPanel() {

		super();
		setLayout(new BorderLayout());
		// init calls every component getter, so every component field is non-null once the
		// constructor returns. reset and the button listeners use those fields directly and rely
		// on that.
		init();

	}

	private void init() {

		// Set before getEffectiveDateField runs so the chooser opens on the current date.
		effDate = new Date();

		inner = new PPanel();
		inner.setLayout(new GridBagLayout());

		PLabel title = new PLabel();
		title.setText("Pending Activation Status Maintenance", false);

		PLabel acctLbl = new PLabel();
		acctLbl.setText("cycle_account");

		PLabel servLbl = new PLabel();
		servLbl.setText("service_number");

		PLabel acctNameLbl = new PLabel();
		acctNameLbl.setText("account_name");

		PLabel effDateLbl = new PLabel();
		effDateLbl.setText("effective_date");

		G.makeComponent(inner, G.vert(11)             ,  0,  0, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  0,  0, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, title                  ,  1,  1, 3,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(inner, G.vert(11)             ,  1,  2, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, acctLbl                ,  1,  3, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  2,  3, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getCycleField()        ,  3,  3, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  4,  3, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getAcctField()         ,  5,  3, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  6,  3, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getSearchButton()      ,  7,  3, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(inner, G.vert(3)              ,  0,  4, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, servLbl                ,  1,  5, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  2,  5, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getServiceField()      ,  3,  5, 3,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(inner, G.vert(3)              ,  0,  6, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  1,  7, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  2,  7, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  3,  7, 3,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  6,  7, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getRetrieveButton()    ,  7,  7, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(inner, G.vert(11)             ,  0,  8, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, acctNameLbl            ,  1,  9, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  2,  9, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getAcctNameField()     ,  3,  9, 5,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(inner, G.vert(11)             ,  0, 10, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getRadioPanel()        ,  3, 11, 7,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(inner, G.vert(11)             ,  0, 12, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(inner, effDateLbl             ,  1, 13, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.horz(11)             ,  2, 13, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, getEffectiveDateField(),  3, 13, 5,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(inner, G.vert(11)             ,  0, 14, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Creating the Process button here, during construction, is what lets the search and
		// retrieve listeners call processButton.setEnabled without a null check.
		G.makeComponent(inner, getProcessButton()     ,  3, 15, 1,  1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(inner, G.vert(11)             ,  8, 16, 1,  1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(inner, G.horz(11)             ,  8, 16, 1,  1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		// The whole form sits in a scroll pane so every row stays reachable when the panel is
		// smaller than the grid.
		add(new PScrollPane(inner), BorderLayout.CENTER);
	}

	protected PPanel getRadioPanel() {

		if (radioPanel == null) {
			
			radioPanel = new PPanel();
			radioPanel.setLayout(new GridBagLayout());
			
			G.makeComponent(radioPanel, G.vert(11)                , 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(radioPanel, G.horz(11)                , 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(radioPanel, getActivateRadio()        , 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(radioPanel, G.horz(11)                , 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(radioPanel, getReturnToPendingRadio() , 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(radioPanel, G.vert(11)                , 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(radioPanel, G.horz(11)                , 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
							
			radioPanel.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("action")));
		}
		
		return radioPanel;
	}

	protected PButtonGroup getActionGroup() {

		if (actionGroup == null) {
			actionGroup = new PButtonGroup();
		}
		return actionGroup;
	}

	protected PRadioButton getActivateRadio() {

		if (activateRadio == null) {

			activateRadio = new PRadioButton();
			activateRadio.setText(PTranslationState.translateText("activate_billing"));

			getActionGroup().add(activateRadio);
			// Starts disabled; only getServiceOrder enables it, and only for a service whose
			// mobile status is P.
			activateRadio.setEnabled(false);
		}

		return activateRadio;
	}

	protected PRadioButton getReturnToPendingRadio() {

		if (returnToPendingRadio == null) {

			returnToPendingRadio = new PRadioButton();
			returnToPendingRadio.setText(PTranslationState.translateText(
				"return_to_pending_state"));
			
			getActionGroup().add(returnToPendingRadio);
			// Starts disabled; getServiceOrder enables it only for an active service that has
			// never been billed.
			returnToPendingRadio.setEnabled(false);
		}

		return returnToPendingRadio;
	}
	
	protected PNumericTextField getCycleField() {
		if (cycleField == null) {

			cycleField = new PNumericTextField();
			cycleField.setColumns(3);
			cycleField.setFormat(TextUtilities.getIntFormat());
			cycleField.addCaretListener(new CaretListener() {

				@Override
				public void caretUpdate(CaretEvent ce) {
					// Moves focus on once the caret mark reaches the three-column width. For
					// example, typing 0, 1, 2 puts the mark at 3 and jumps to the account field.
					if (ce.getMark()>=3) {
						getAcctField().requestFocus(true);
					}
				}
			});

		}
		return cycleField;
	}

	
	protected PNumericTextField getAcctField() {
		if (acctField == null) {

			acctField = new PNumericTextField();
			acctField.setColumns(7);
			acctField.setFormat(TextUtilities.getIntFormat());
			acctField.addCaretListener(new CaretListener() {

				@Override
				public void caretUpdate(CaretEvent ce) {
					// Same hand-off at seven characters: once the account number reaches seven
					// digits, focus goes to the service number field.
					if (ce.getMark()>=7) {
						getServiceField().requestFocus(true);
					}
				}
			});
		}
		return acctField;
	}
	
	protected PTextField getAcctNameField() {
		if (acctNameField == null) {

			acctNameField = new PTextField();
			// Read-only for the user. It is filled with the first and last name from
			// CustomerMaster after a lookup and cleared by reset.
			acctNameField.setEditable(false);
		}
		return acctNameField;
	}

	protected PPhoneNumber getServiceField() {
		if (serviceField == null) {

			serviceField = PPhoneNumber.getInstance();
			serviceField.setColumns(25);	
		}
		return serviceField;
	}

	protected PButton getSearchButton() {
		if (searchButton == null) {

			searchButton = new PButton();
			try {
				// If loading or wrapping the image throws a NullPointerException, the button is
				// kept without an icon but stays clickable.
				Image image = ImageUtilities.blockingLoad("/images/Search16.gif");
				searchButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException npe) {}
			searchButton.setBorder(null);

			searchButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent ev) {

					// Drops any loaded order and disables Process before the dialog opens, so
					// cancelling the search leaves nothing stale that Process could act on.
					serviceOrder = null;
					processButton.setEnabled(false);

					SelectCusSearch scs = new SelectCusSearch(true, false);
					PPanel display = new PPanel();
					scs.setCusSearchInContainer(display);
					scs.setSelectOnClick(1);

					// Zero is the value of JOptionPane.OK_OPTION, so only an OK answer leads to
					// reading the selected record.
					final int exitStatus=0;
					int confirm = 0;
					Object selectedValue = null;

					POptionPane pane = new POptionPane();
					pane.setMessage(display);
					pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
					pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
					JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("search_existing_account_number"));

					// Under Webswing the dialog is stretched to 95% of the application width and
					// 85% of its height, then placed near the top-left corner. For example, a 1000
					// by 800 window gives a 950 by 680 dialog.
					if (WebswingUtil.isWebswing()) {
						Dimension dim = State.getApplication().getSize();
						int w1 = (int) (dim.getWidth() * 0.95);
						int h1 = (int) (dim.getHeight() * 0.85);
						pane.setSize(w1, h1);
						dialog.setSize(w1, h1);
						dialog.setLocation(5, 5);
					}

					// Each pass ends the loop. An Integer answer makes selectedValue non-null, and
					// any other outcome leaves confirm at CANCEL_OPTION, the default set on the
					// next line.
					while (confirm != JOptionPane.CANCEL_OPTION && selectedValue == null) {

						confirm = JOptionPane.CANCEL_OPTION;

						dialog.setVisible(true);
						selectedValue = pane.getValue();

						if (selectedValue != null) {
							if (selectedValue instanceof Integer) {
								confirm = ((Integer) selectedValue).intValue();
							}
						}

						if (confirm == exitStatus) {

							// The chosen row is read through a static method on SelectCusSearch.
							// If OK is pressed with no row chosen, nothing is filled and no
							// retrieve happens.
							NewCusRec selRec = SelectCusSearch.getSelectedRecord();

							if (selRec != null) {

								DebugUtilities.debugln("  customer returned " + selRec + " return " + confirm);

								cycleField.setValue((Integer) selRec.get(NewCusRec.CYCLENUMBER));
								acctField.setValue((Integer) selRec.get(NewCusRec.ACCOUNTNUMBER));

								// Each phone part is stored as an Integer in the record. It goes
								// through its decimal string into a BigInteger, the type
								// setPhoneNumber takes.
								BigInteger areaCode = new BigInteger(((Integer) selRec.get(NewCusRec.AREACODE)).toString());
								BigInteger exchange = new BigInteger(((Integer) selRec.get(NewCusRec.EXCHANGE)).toString());
								BigInteger line = new BigInteger(((Integer) selRec.get(NewCusRec.LINE)).toString());

								serviceField.setPhoneNumber(areaCode, exchange, line);

								getCycleField().requestFocus();
								getCycleField().transferFocusDownCycle();
								
								// The fields now hold a phone number, so the simulated click makes
								// Retrieve take the service lookup path, provided the area code
								// and exchange are above zero.
								getRetrieveButton().doClick(); // force retrieve action
							}
						}
					}
				}
			});
		}

		return searchButton;
	}

	protected PButton getRetrieveButton() {
		if (retrieveButton == null) {

			retrieveButton = new PButton();
			retrieveButton.setText(PTranslationState.translateText("retrieve"));

			retrieveButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent ev) {

					// Cleared first so a failed or account-only lookup leaves Process disabled;
					// only a successful service lookup can enable it again.
					serviceOrder = null;
					processButton.setEnabled(false);

					Integer cycle = cycleField.getIntegerValue();
					Integer acct = acctField.getIntegerValue();
					// The company number is fixed at 1 for every lookup made from this panel.
					Integer co = 1;
					Integer ac = serviceField.getAreaCode() == null ? null : serviceField.getAreaCode().intValue();
					Integer ex = serviceField.getExchange() == null ? null : serviceField.getExchange().intValue();
					Integer ln = serviceField.getLine() == null ? null : serviceField.getLine().intValue();


					if (ac != null && ac > 0
							&& ex != null && ex > 0
							&& ln != null) {

						getServiceOrder(co, ac, ex, ln);

					} else if (cycle != null && cycle > 0
							&& acct != null && acct > 0) {

						getAccount(co, cycle, acct);
					} else {

						// Every message dialog in this class is wrapped in setDialogFrame(true)
						// before and setDialogFrame(false) after. Keep the pair together when
						// moving or adding a dialog.
						SurfaceUtilities.setDialogFrame(true);

						POptionPane.showMessageDialog(
							DesktopUtilities.getDesktopPane(), 
							PTranslationState.translateText("not_enough_info_to_retrieve"),
							PTranslationState.translateText("warning"),
							JOptionPane.WARNING_MESSAGE);
						
						SurfaceUtilities.setDialogFrame(false);
					}
				}
			});
		}
		return retrieveButton;
	}
	
	/**
	 * Looks up the account only to show its holder's name. It never sets serviceOrder, so after
	 * this path Process stays disabled and nothing can be processed.
	 */
	protected void getAccount(Integer co, Integer cycle, Integer acct) {

		AccountValue av = DelUtil.getAccount(co, cycle, acct);
		if (av != null) {

			CustomerMaster cus = new CustomerMaster(av, false);
			getAcctNameField().setText(cus.getFirstName()+" "+cus.getLastName());

		} else {
			
			SurfaceUtilities.setDialogFrame(true);
			
			POptionPane.showMessageDialog(
				DesktopUtilities.getDesktopPane(), 
				PTranslationState.translateText("cycle_account_not_found"),
				PTranslationState.translateText("warning"),
				JOptionPane.WARNING_MESSAGE);
			
			SurfaceUtilities.setDialogFrame(false);
		}
	}
	
	protected void getServiceOrder(Integer co, Integer ac, Integer ex, Integer ln) {

		// Repeats Retrieve's test, so a direct caller with an incomplete number gets no lookup and
		// no message at all.
		if (	   ac != null && ac > 0
				&& ex != null && ex > 0
				&& ln != null) {

			Integer cc = 0;
			Integer yy = 0;
			Integer mm = 0;
			Integer dd = 0;

			ServiceValue sv = DelUtil.getService(co, ac, ex, ln, cc, yy, mm, dd);

			if (sv != null) {

				serviceOrder = new ServiceOrder(sv);

				// The cycle and account fields are overwritten from the order, so they match the
				// service even if the user had typed different values.
				getCycleField().setValue(serviceOrder.getCycleNumber());
				getAcctField().setValue(serviceOrder.getAccountNumber());
				
				Integer cycle = serviceOrder.getCycleNumber();
				Integer acct = serviceOrder.getAccountNumber();

				// A missing account only leaves the name field unchanged; it does not stop the
				// status checks below.
				AccountValue av = DelUtil.getAccount(co, cycle, acct);
				if (av != null) {

					CustomerMaster cus = new CustomerMaster(av, false);
					getAcctNameField().setText(cus.getFirstName()+" "+cus.getLastName());
				}

				// Any non-zero disconnect value blocks both actions, whatever the mobile status
				// is.
				if (serviceOrder.getDisconnectCC().intValue() != 0) {
					
					SurfaceUtilities.setDialogFrame(true);
										
					POptionPane.showMessageDialog(
						DesktopUtilities.getDesktopPane(), 
						PTranslationState.translateText("cannot_process_service_wrong_state"),
						PTranslationState.translateText("error"),
						JOptionPane.ERROR_MESSAGE);
					
					SurfaceUtilities.setDialogFrame(false);

					getActivateRadio().setEnabled(false);
					getReturnToPendingRadio().setEnabled(false);

					getProcessButton().setEnabled(false);

				} else {

					String status =  serviceOrder.getMobileStatus();

					// Status P, in any letter case, preselects and enables Activate, keeps Return
					// disabled, and enables Process.
					if (status.equalsIgnoreCase("P")) {

						getActivateRadio().setSelected(true);
						getActivateRadio().setEnabled(true);
						getReturnToPendingRadio().setEnabled(false);

						getProcessButton().setEnabled(true);

					} else if (status.equalsIgnoreCase("A")) {

						// Status A, in any letter case, may go back to pending only if DelUtil
						// reports no bill for this cycle, account and phone number.
						if (DelUtil.hasServiceNumberHadABill(
								serviceOrder.getCycleNumber(),
								serviceOrder.getAccountNumber(),
								serviceOrder.getAreaCode(),
								serviceOrder.getExchange(),
								serviceOrder.getLine())) {

							SurfaceUtilities.setDialogFrame(true);
							
							POptionPane.showMessageDialog(
								DesktopUtilities.getDesktopPane(), 
								PTranslationState.translateText("cannot_process_service_billed"),
								PTranslationState.translateText("error"),
								JOptionPane.ERROR_MESSAGE);
							
							SurfaceUtilities.setDialogFrame(false);

							getActivateRadio().setEnabled(false);
							getReturnToPendingRadio().setEnabled(false);
							getProcessButton().setEnabled(false);

						} else {

							// Never billed: Return is preselected and is the only enabled action.
							getActivateRadio().setEnabled(false);
							getReturnToPendingRadio().setSelected(true);
							getReturnToPendingRadio().setEnabled(true);

							getProcessButton().setEnabled(true);
						}
					} else {

						// Any status other than P or A is refused with the same wrong-state error
						// as a disconnected service.
						SurfaceUtilities.setDialogFrame(true);
						
						POptionPane.showMessageDialog(
							DesktopUtilities.getDesktopPane(), 
							PTranslationState.translateText("cannot_process_service_wrong_state"),
							PTranslationState.translateText("error"),
							JOptionPane.ERROR_MESSAGE);
						
						SurfaceUtilities.setDialogFrame(false);

						getActivateRadio().setEnabled(false);
						getReturnToPendingRadio().setEnabled(false);

						// In the refusal branches serviceOrder stays loaded, but with Process
						// disabled it cannot be submitted.
						getProcessButton().setEnabled(false);
					}
				}
			} else {

				// No service for that number. The entered fields are kept, and Process stays as
				// Retrieve left it, disabled.
				SurfaceUtilities.setDialogFrame(true);
				
				POptionPane.showMessageDialog(
					DesktopUtilities.getDesktopPane(), 
					PTranslationState.translateText("service_not_found"),
					PTranslationState.translateText("warning"),
					JOptionPane.WARNING_MESSAGE);
				
				SurfaceUtilities.setDialogFrame(false);
			}
		}
	}
	
	protected PDateChooser getEffectiveDateField() {
		if (effDateField == null) {

			effDateField = new PDateChooser();
			effDateField.setDate(effDate);

			effDateField.addPropertyChangeListener(new PropertyChangeListener() {

				@Override
				public void propertyChange(PropertyChangeEvent evt) {

					try {
						// Only the date property is taken, and only when its new value is a Date.
						// A null or any other value keeps the previous effDate.
						if (evt.getPropertyName().equalsIgnoreCase("date")) {
							Object o = evt.getNewValue();
							if (o instanceof Date) {
								effDate = (Date) o;
							}
						}
					} catch (Exception ex) {
						DebugUtilities.warnln("Error in date change" + ex.getMessage());
					}
				}
			});
		}
		return effDateField;
	}
	
	protected PButton getProcessButton() {

		if (processButton == null) {

			// Starts disabled. getServiceOrder enables it for an allowed status; Search, Retrieve
			// and the refusal branches disable it.
			processButton = new PButton("Process");
			processButton.setEnabled(false);

			processButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent ev) {

					processUpdate();
				}
			});
		}

		return processButton;
	}

	protected void processUpdate() {

		// Acts only on an order loaded by getServiceOrder; the selected radio decides which
		// DelUtil call is made.
		if (serviceOrder != null) {

			if (getActivateRadio().isSelected()) {

				DebugUtilities.debugln("  activation of service "
						+ serviceOrder.getCycleNumber() + "-"
						+ serviceOrder.getAccountNumber() + " "
						+ serviceOrder.getAreaCode() + "-"
						+ serviceOrder.getExchange() + "-"
						+ serviceOrder.getLine() + " eff date " + effDate
						+ " submitted ... ");

				// Activation is the only action that sends a date: effDate, as last set by the
				// date chooser or the time of construction.
				DelUtil.activatePendingService(
					serviceOrder.getCompanyNumber(), 
					serviceOrder.getCycleNumber(), 
					serviceOrder.getAccountNumber(),
					serviceOrder.getAreaCode(), 
					serviceOrder.getExchange(), 
					serviceOrder.getLine(),
					effDate);

				ToasterUtilities.displayErrorToaster(
						"Service billing has been activated.");
				// reset clears the fields and serviceOrder but leaves the radios and Process as
				// they were. A second click therefore reaches the "must be selected" message
				// below.
				reset();

			}

			if (getReturnToPendingRadio().isSelected()) {

				DebugUtilities.debugln("  return of service to pending "
						+ serviceOrder.getCycleNumber() + "-"
						+ serviceOrder.getAccountNumber() + " "
						+ serviceOrder.getAreaCode() + "-"
						+ serviceOrder.getExchange() + "-"
						+ serviceOrder.getLine());

				// Returning to pending takes no effective date, only the company, cycle, account
				// and phone parts of the loaded order.
				DelUtil.returnServiceToPending(
					serviceOrder.getCompanyNumber(), 
					serviceOrder.getCycleNumber(), 
					serviceOrder.getAccountNumber(),
					serviceOrder.getAreaCode(), 
					serviceOrder.getExchange(), 
					serviceOrder.getLine());

				ToasterUtilities.displayErrorToaster(
						"Service has been returned to pending status.");
				
				reset();
			}
		} else {

			if (serviceOrder == null) {

				ToasterUtilities.displayErrorToaster(
						"Service must be selected to process any information");
			} else {

				ToasterUtilities.displayErrorToaster(
						"Unable to find information to process order");
			}
		}
	}

	/**
	 * Writes the fields directly, so it needs init to have run. Cycle and account are set to 0
	 * rather than left empty, and the phone number is set to null.
	 */
	protected void reset() {
		cycleField.setValue(0);
		acctField.setValue(0);
		serviceField.setPhoneNumber(null);
		acctNameField.setText("");
		
		serviceOrder = null;
	}

	/**
	 * Fixed display name reported through NodeTypeNameable; it does not change with the loaded
	 * service.
	 */
	@Override
	public String getNodeName() {
		return "Pending Status Maintenance";
	}
}

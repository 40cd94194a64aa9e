/*
 * Collects a signature from a signature pad and reports it through a PTLoadMonitor. When embedded
 * signatures are on and the app is not under Webswing, a SignatureEmbeddedPanel does the capture
 * and a polling thread waits for its OK or Cancel; otherwise a modal JOptionPane shows a CardPanel
 * whose settings card picks a pad and port and whose signature card wraps a SignaturePanel. OK,
 * Enter and the embedded panel's OK all run logicPath, which reads the top card's type and
 * responses: settings are saved and the signature card shown, while a non-null signature goes to
 * proceed. Every close path ends in dismissDialog, which signals the monitor; only proceed first
 * stores result true and the signature object.
 */
package com.valvirio.customer.app.dialog;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.util.SignatureUtilities;
import com.valvirio.data.XNames;
import com.valvirio.sigplus.SignatureEmbeddedPanel;
import com.valvirio.sigplus.SignaturePanel;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.webswing.toolkit.api.WebswingUtil;

public class SignatureInternalFrame {

	/**
	 * Card indices, which also serve as the CardLayout card names "0" and "1" and as the response
	 * types logicPath switches on.
	 */
	public final static int SETTINGS = 0;
	public final static int SIGNATURE = 1;

	/**
	 * Receives result and signatureObject from proceed, and greenLight from dismissDialog.
	 */
	protected PTLoadMonitor monitor = null;

	/**
	 * Null in embedded mode, and set to null again once dismissed.
	 */
	protected JDialog dialog = null;
	protected JOptionPane pane = null;

	protected PButton cancel = null;
	protected PButton ok = null;

	protected String title = null;

	protected CardPanel cardPanel = null;
	/**
	 * Built only in embedded mode; dismissDialog drops it.
	 */
	protected SignatureEmbeddedPanel embeddedPanel = null;

	public SignatureInternalFrame(PTLoadMonitor monitor) {
		this.monitor = monitor;
		init();
	}

	private void init() {

		cardPanel = new CardPanel();

		// In this branch dialog, pane, ok and cancel stay null; later code reaches them only under
		// the opposite test or a null check.
		if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
			embeddedPanel = new SignatureEmbeddedPanel((Frame) com.valvirio.State.getApplication());

		} else {

			ok = new PButton(PTranslationState.translateText("ok"));
			ok.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					SignatureInternalFrame.this.logicPath();
				}
			});
			// Releasing Enter while a button has focus runs the same path as a click.
			ok.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER)
						SignatureInternalFrame.this.logicPath();
				}
			});
			cancel = new PButton(PTranslationState.translateText("cancel"));
			cancel.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					SignatureInternalFrame.this.cancelDialog();
				}
			});
			cancel.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER)
						SignatureInternalFrame.this.cancelDialog();
				}
			});

			title = PTranslationState.translateText("get_signature");
			// QueryPanel builds an OKCancelPanel from ok and cancel, so both buttons must exist
			// before this line.
			Object[] array = { new QueryPanel(cardPanel) };

			// The QueryPanel is the pane's only option, so it appears where the standard buttons
			// would and supplies its own OK and Cancel.
			pane = new JOptionPane(null, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, array);
			dialog = pane.createDialog(com.valvirio.State.getApplication(), title);
			// Modal, so setVisible(true) in show blocks its caller until dismissDialog hides the
			// dialog.
			dialog.setModal(true);

			dialog.setSize(new Dimension(500, 435));
			// Closing the window dismisses without storing a result, the same as Cancel.
			dialog.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					SignatureInternalFrame.this.dismissDialog();
				}
			});

		}

	}

	/**
	 * Runs the pad capture first when the signature card is already on top, then shows the modal
	 * dialog; in embedded mode there is no dialog, so control returns at once while the polling
	 * thread waits.
	 */
	public void show() {
		DebugUtilities.debugln("   showing sign panel ");

		if (showsOnlySignaturePanel())
			doInternalPopup();

		if (dialog != null) {
			dialog.setVisible(true);
		}
	}

	/**
	 * True in embedded mode or when the top card is the signature wrapper, meaning no settings
	 * step comes before capture.
	 */
	public boolean showsOnlySignaturePanel() {
		if (cardPanel != null) {

			if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
				DebugUtilities.debugln(" --------- response is embedded signature ");
				return true;
			}

			IndexedResponse ir = cardPanel.get();
			DebugUtilities.debugln(" --------- response is " + ir.getClass().getName());
			if (ir != null && ir instanceof WrapSignaturePanel)
				return true;

		}
		return false;
	}

	public void doInternalPopup() {

		if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
			embeddedPanel.setVisible(true);

			// polls the embedded panel until it reports a result
			Thread wait = new Thread() {
				@Override
				public void run() {
					// -1 means no answer yet, and the panel is checked every 500 ms. Any other
					// value ends the loop, but only CANCEL_OPTION (2) and OK_OPTION (0) lead
					// anywhere, and both run on this thread rather than the event thread.
					Integer cont = -1;
					do {
						try {
							sleep(500);
						} catch (InterruptedException e) {
						}
						cont = (Integer) embeddedPanel.getValue();
						DebugUtilities.debugln(" testing sig popup  - curr result " + cont);
					} while (cont == -1);
					DebugUtilities.debugln(" ending sig popup  - last result " + cont);
					DebugUtilities.debugln(" .... resutlt value = " + cont);
					if (cont == JOptionPane.CANCEL_OPTION) {
						cancelDialog();
					}
					else if (cont == JOptionPane.OK_OPTION) {
						logicPath();
					}
				}
			};
			wait.start();
		
		} else if (cardPanel != null) {
			IndexedResponse ir = cardPanel.get();
			if (ir != null && ir instanceof WrapSignaturePanel) {
				DebugUtilities.debugln(" --------- internal popup response is " + ir);
				((WrapSignaturePanel) ir).doInternalPop();
				// The top card is read again after capture. A secondary response of CANCEL_OPTION
				// (2) clicks Cancel, which dismisses and nulls the dialog, so show then displays
				// nothing; an OK (1) or no answer (0) leaves the dialog to be shown.
				ir = cardPanel.get();
				Object twoR = ir.getSecondaryResponse();

				if (twoR != null)
					DebugUtilities.debugln(
							" --------- secondary response is before " + twoR.getClass().getName() + " val " + twoR);

				if (twoR != null && twoR instanceof Integer) {
					DebugUtilities.debugln(" --------- secondary response is integer " + twoR);
					if (((Integer) twoR).intValue() == JOptionPane.CANCEL_OPTION) {
						cancel.doClick();
					}
				}
			}

		}
	}

	/**
	 * SETTINGS is always valid, SIGNATURE needs a non-null image, and any other type is invalid.
	 * For example (SIGNATURE, null, 0) gives false, and logicPath then resets the pad.
	 */
	public boolean isValidResponse(int type, Object one, Object two) {
		boolean valid = false;

		switch (type) {
		case SETTINGS:
			valid = true;
			break;
		case SIGNATURE:
			valid = one != null;
			break;
		}

		return valid;
	}

	/**
	 * Both entries are in the monitor by the time dismissDialog calls greenLight.
	 */
	public void proceed(Object signatureObject) {
		DebugUtilities.debugln(" ------------- signature index proceed ");
		updateMonitorSaveObjects(true);
		monitor.put("signatureObject", signatureObject);
		dismissDialog();
	}

	private void updateMonitorSaveObjects(boolean state) {
		if (monitor != null)
			monitor.put("result", new Boolean(state));
	}

	/**
	 * Cancel stores nothing in the monitor; it only dismisses.
	 */
	public void cancelDialog() {
		dismissDialog();
	}

	/**
	 * In embedded mode this drops embeddedPanel, so the object cannot capture again; otherwise it
	 * hides the dialog, closes the pad held by a signature card on top, and drops the dialog.
	 */
	protected void dismissDialog() {
		DebugUtilities.debugln(" ------------- signature index dismiss ...  "
				+ (monitor != null ? Boolean.toString(monitor.isReady()) : "monitor null"));
		if (monitor != null)
			monitor.greenLight();

		if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
			DebugUtilities.debugln(" --------- response is " + monitor.toString());
			embeddedPanel.setVisible(false);
			embeddedPanel = null;
		} else {
			dialog.setVisible(false);
			if (cardPanel != null) {
				IndexedResponse ir = cardPanel.get();
				DebugUtilities.debugln(" --------- response is " + ir.getClass().getName());
				if (ir != null && ir instanceof WrapSignaturePanel) {
					((WrapSignaturePanel) ir).close();
					ir = null;
				}
			}
			dialog = null;
		}
	}

	/**
	 * Reads the top card's type and responses, then either applies settings and moves to the
	 * signature card, proceeds with the signature, or on a null signature clears the pad for
	 * another try.
	 */
	public void logicPath() {

		if (cardPanel != null) {

			IndexedResponse ir = null;
			ir = cardPanel.get();

			DebugUtilities.debugln(" ------------- signature index response returned " + ir);

			if (ir != null) {
				int type = ir.getType();

				Object oneR = null;
				
				// In embedded mode the image comes from embeddedPanel, because the top card there
				// is an EmptyIndexPanel whose own response is null.
				if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing())
					oneR = embeddedPanel.getImageBase64Encoded();
				else
					oneR = ir.getResponse();
				
				Object twoR = ir.getSecondaryResponse();

				DebugUtilities.debugln(" ------------- signature index response returned type " + type);
				if (oneR != null)
					DebugUtilities.debugln(" ------------- signature index response returned one " + oneR.getClass().getName());

				if (isValidResponse(type, oneR, twoR)) {

					switch (type) {

					case SETTINGS:
					{
						// Pad and port are saved before the none check below, so a choice of none
						// is still stored locally.
						SignatureUtilities.saveSignatureSettingsAsLocal((String) oneR, (String) twoR);
						if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
							// Puts a fresh empty card in the map under SIGNATURE and shows it, so
							// the next OK takes the SIGNATURE branch with the embedded panel's
							// image.
							EmptyIndexPanel panel = new EmptyIndexPanel();
							cardPanel.panels.put(new Integer(1), panel);
							cardPanel.put(SignatureInternalFrame.SIGNATURE);
						} else {

							// A pad or port of "none", in any case, ends here with the settings
							// card still showing. Inside Webswing there is no port combo, so the
							// port is not checked.
							if (oneR == null || ((String) oneR).equalsIgnoreCase("none") || (!WebswingUtil.isWebswing() && ((String) twoR).equalsIgnoreCase("none"))) {
								break;
							}

							// Reuses an existing wrapper or creates one from the saved pad and
							// port, then reinitialises it with the chosen values, shows it and
							// starts capture at once.
							if (!(cardPanel.get(SignatureInternalFrame.SIGNATURE) instanceof WrapSignaturePanel)) {
								PPanel panel = new WrapSignaturePanel(SignatureUtilities.getSignaturePad(), SignatureUtilities.getSignaturePort());
								cardPanel.panels.put(new Integer(SignatureInternalFrame.SIGNATURE), panel);
							}
							((WrapSignaturePanel) cardPanel.get(SignatureInternalFrame.SIGNATURE)).initSigPnl((String) oneR, (String) twoR);
							cardPanel.put(SignatureInternalFrame.SIGNATURE);

							((WrapSignaturePanel) cardPanel.get(SignatureInternalFrame.SIGNATURE)).doInternalPop();
						}

						break;
					}

					case SIGNATURE:
					{
						// The signature is non-null here, as isValidResponse required.
						proceed(oneR);
						break;
					}
					}
				} else { // not a valid response from panel

					switch (type) {
					case SETTINGS:
						// Shows the settings card with a message; CardPanel holds a settings card
						// only when saved settings failed its check.
						cardPanel.put(SignatureInternalFrame.SETTINGS, "Invalid");
						break;
					case SIGNATURE:
						// A missing signature clears the pad card and, in embedded mode, the
						// embedded panel, so the user can sign again without leaving the dialog.
						cardPanel.get(SignatureInternalFrame.SIGNATURE).reset();
						if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
							embeddedPanel.reset();
						}
						break;
					}
				}
			}
		}
	}

	/**
	 * Message area of the option pane, holding the card panel and an OKCancelPanel built from the
	 * outer ok and cancel buttons.
	 */
	protected class QueryPanel extends PPanel {
		public QueryPanel(CardPanel cardPanel) {
			super(new GridBagLayout());

			G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, cardPanel, 1, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(5), 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5), 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	/**
	 * Settings card (type SETTINGS). Its primary response is the chosen pad; its secondary is the
	 * chosen port, or "NONE" under Webswing, where no port combo exists and logicPath skips the
	 * port check.
	 */
	class SettingsPanel extends PPanel implements IndexedResponse {

		PComboBox signaturePadCombo = null, signaturePadPortCombo = null;
		PTextField fieldOne = null, fieldTwo = null;
		PLabel internalMessageDisplay = null;

		public SettingsPanel() {
			super(new GridBagLayout());
			init();
			lay();
		}

		private void init() {
			// Preselects the saved pad, or "NONE" when none is saved; the port combo below follows
			// the same rule.
			signaturePadCombo = PComboBox.create(SignatureUtilities.getSignaturePads(), PComboBox.FIRST_ELEMENT_NONE);
			if (SignatureUtilities.getSignaturePad() != null)
				signaturePadCombo.setSelectedValue(SignatureUtilities.getSignaturePad());
			else
				signaturePadCombo.setSelectedValue("NONE");

			if(!WebswingUtil.isWebswing()) {
				signaturePadPortCombo = PComboBox.create(SignatureUtilities.getSignaturePorts(), PComboBox.FIRST_ELEMENT_NONE);
				if (SignatureUtilities.getSignaturePort() != null)
					signaturePadPortCombo.setSelectedValue(SignatureUtilities.getSignaturePort());
				else
					signaturePadPortCombo.setSelectedValue("NONE");
			}

			fieldOne = new PTextField();
			fieldOne.setMinimalSize(true);
			fieldTwo = new PTextField();
			fieldTwo.setMinimalSize(true);
			internalMessageDisplay = new PLabel();
		}

		private void lay() {
			PLabel sigPadLabel = new PLabel();
			sigPadLabel.setText("type_of_signature_pad");
			PLabel sigPadPortLabel = new PLabel();
			sigPadPortLabel.setText("signature_port");
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, internalMessageDisplay, 1, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, sigPadLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, signaturePadCombo, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The port row is laid out only when init built the port combo, matching the null
			// checks in getSecondaryResponse and reset.
			if(!WebswingUtil.isWebswing()) {
				G.makeComponent(this, sigPadPortLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, signaturePadPortCombo, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			G.makeComponent(this, G.vert(11), 4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		@Override
		public int getType() {
			return SETTINGS;
		}

		@Override
		public Object getResponse() {
			return signaturePadCombo.getSelectedValue();
		}

		@Override
		public Object getSecondaryResponse() {
			if(signaturePadPortCombo == null)
				return "NONE";
			return signaturePadPortCombo.getSelectedValue();
		}

		@Override
		public Object getEntryField() {
			return signaturePadCombo;
		}

		@Override
		public void setInternalMessage(String internalMessage) {
			internalMessageDisplay.setText(internalMessage);
		}

		@Override
		public void reset() {
			// Returns both combos to their first entry; the port combo is skipped under Webswing,
			// where it is null.
			signaturePadCombo.setSelectedIndex(0);
			if(signaturePadPortCombo != null)
				signaturePadPortCombo.setSelectedIndex(0);
		}
	}

	/**
	 * Holds at most one panel in its centre; set removes the previous panel before adding the
	 * next, so reinitialising the pad replaces the SignaturePanel rather than stacking another.
	 */
	class SwapRow extends PPanel {

		protected PPanel oldContent;

		public SwapRow() {
			setLayout(new BorderLayout());
			setBorder(null);
		}

		public void set(PPanel panel) {
			if (oldContent != null)
				remove(oldContent);
			add(panel, BorderLayout.CENTER);
			oldContent = panel;
		}
	};

	/**
	 * Signature card (type SIGNATURE) wrapping a SignaturePanel inside a SwapRow. The no-argument
	 * form has no SignaturePanel until initSigPnl runs, so until then getResponse returns null and
	 * getSecondaryResponse 0.
	 */
	class WrapSignaturePanel extends PPanel implements IndexedResponse {

		/**
		 * Pad and port last passed to initSigPnl, kept so reset can rebuild the pad state.
		 */
		private String sigPad = null;
		private String sigPort = null;

		private SignaturePanel sigPnl = null;
		private SwapRow swap = null;

		public WrapSignaturePanel() {
			super(new BorderLayout());

			swap = new SwapRow();
			add(swap);
		}

		public WrapSignaturePanel(String signaturePad, String signaturePort) {
			super(new BorderLayout());

			swap = new SwapRow();
			initSigPnl(signaturePad, signaturePort);
			add(swap);
		}

		/**
		 * If building the SignaturePanel throws, the exception goes to ExceptionUtilities and the
		 * previous panel, if any, stays in place.
		 */
		public void initSigPnl(String signaturePad, String signaturePort) {
			sigPad = signaturePad;
			sigPort = signaturePort;
			try {
				placeSigPanel(new SignaturePanel(signaturePad, signaturePort));
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}

		public void placeSigPanel(SignaturePanel sp) {
			sigPnl = sp;

			swap.set(sigPnl);
		}

		@Override
		public int getType() {
			return SIGNATURE;
		}

		@Override
		public Object getResponse() {
			return sigPnl != null ? sigPnl.getSignatureBase64() : null;
		}

		@Override
		public Object getSecondaryResponse() {
			// Returns 1 when the pad's OK was hit, CANCEL_OPTION (2) when its cancel was,
			// otherwise XNames.INT_ZERO; doInternalPopup acts only on 2.
			if (sigPnl != null) {
				if (sigPnl.okHit()) {
					return new Integer(1);
				} else if (sigPnl.cancelHit()) {
					return new Integer(JOptionPane.CANCEL_OPTION);
				}
			}
			return XNames.INT_ZERO;
		}

		@Override
		public Object getEntryField() {
			return null;
		}

		@Override
		public void setInternalMessage(String internalMessage) {
			/** do nothing **/
		}

		@Override
		public void reset() {
			// Resets the pad with the stored pad and port, then clears the drawn signature.
			try {
				if (sigPnl != null) {
					sigPnl.reset(sigPad, sigPort);
				}
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}

			sigPnl.clearSignature();

		}

		/**
		 * Closes the pad and drops the panel; dismissDialog calls this when this card is on top.
		 */
		public void close() {
			sigPnl.closeSignaturePad();
			sigPnl = null;
		}

		/**
		 * Starts capture through SignaturePanel.getSignature, which needs initSigPnl to have built
		 * a panel.
		 */
		public void doInternalPop() {
			sigPnl.getSignature();
		}

	};

	/**
	 * Keeps the cards in a map keyed by SETTINGS and SIGNATURE and adds each to a CardLayout under
	 * the same number as a string. When saved settings pass checkSignatureSettings, only the
	 * signature card exists and is shown; otherwise both exist and settings shows first.
	 */
	protected class CardPanel extends PPanel {

		CardLayout cardLayout = null;
		/**
		 * Card last shown by put; get() returns it and logicPath reads it.
		 */
		IndexedResponse onTop = null;

		Map<Integer, PPanel> panels = null;

		public CardPanel() {
			super(new CardLayout());

			cardLayout = (CardLayout) getLayout();
			panels = new HashMap<Integer, PPanel>();

			PPanel panel = null;

			if (!SignatureUtilities.checkSignatureSettings()) {

				panel = new SettingsPanel();
				panels.put(new Integer(SETTINGS), panel);
				add(panel, SETTINGS + "");

				if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
					panel = new EmptyIndexPanel();
				} else {
					panel = new WrapSignaturePanel();
				}
				panels.put(new Integer(SIGNATURE), panel);
				add(panel, SIGNATURE + "");

				put(SETTINGS);

			} else {

				if (SignatureUtilities.isEmbeddedSignature() && !WebswingUtil.isWebswing()) {
					panel = new EmptyIndexPanel();
				} else {
					panel = new WrapSignaturePanel(SignatureUtilities.getSignaturePad(),
							SignatureUtilities.getSignaturePort());
				}
				panels.put(new Integer(SIGNATURE), panel);
				add(panel, SIGNATURE + "");

				put(SIGNATURE);
			}
		}

		/**
		 * Sets the card's message before showing it.
		 */
		public void put(int index, String message) {
			IndexedResponse ir = (IndexedResponse) panels.get(new Integer(index));
			ir.setInternalMessage(message);
			put(index);
		}

		/**
		 * Shows the card named by the index string, records it as onTop, and focuses its entry
		 * field only when that field is a JTextField.
		 */
		public void put(int index) {
			cardLayout.show(this, index + "");
			onTop = (IndexedResponse) panels.get(new Integer(index));
			if (onTop.getEntryField() instanceof JTextField)
				((JTextField) onTop.getEntryField()).requestFocus();
		}

		public IndexedResponse get() {
			return onTop;
		}

		/**
		 * Looks the card up in the map, which logicPath can update, not in the layout.
		 */
		public IndexedResponse get(int index) {
			return (IndexedResponse) panels.get(new Integer(index));
		}
	}

	/**
	 * Row holding the outer ok and cancel buttons; they are read at construction, so they must
	 * already be set.
	 */
	protected class OKCancelPanel extends PPanel {
		public OKCancelPanel() {
			super(new GridBagLayout());

			G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, cancel, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
	}

	/**
	 * Signature card used in embedded mode, where the image comes from embeddedPanel. It reports
	 * type SIGNATURE so that an OK routes to proceed, and every response is null.
	 */
	protected class EmptyIndexPanel extends PPanel implements IndexedResponse {

		public EmptyIndexPanel() {
		}

		@Override
		public int getType() {
			return SIGNATURE;
		}

		@Override
		public Object getResponse() {
			return null;
		}

		@Override
		public Object getSecondaryResponse() {
			return null;
		}

		@Override
		public Object getEntryField() {
			return null;
		}

		@Override
		public void setInternalMessage(String internalMessage) {
		}

		@Override
		public void reset() {
		}
		
	}

	/**
	 * Contract each card meets: getType picks logicPath's branch, getResponse and
	 * getSecondaryResponse carry the answer, getEntryField names what put may focus, and reset
	 * clears the card for another try.
	 */
	interface IndexedResponse {

		int getType();

		Object getResponse();

		Object getSecondaryResponse();

		Object getEntryField();

		void setInternalMessage(String internalMessage);

		void reset();

	}


}

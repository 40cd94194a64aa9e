/*
 * Builds a Swing panel that gets a signature image from one of three sources, picked by a pad
 * setting string: a shared COM capture object driven through Jacob, or a storage record that is
 * polled until some other program fills it. The constructor calls reset, which picks the mode and
 * prepares the source, and then init, which lays out the components for that mode. In the COM mode
 * the button listener runs the capture. In the two record modes AutoRetrieveThread polls by
 * signRecordId. Both paths write signatureBase64 and the image label, which callers read through
 * getSignatureBase64 and okHit/cancelHit. Callers should call closeSignaturePad so that polling
 * stops.
 */
package com.valvirio.sigplus;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;
import com.valvirio.data.PStorage;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ExecuteUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;

import integrisign.IDocInfo;
import integrisign.IGrabber;
import integrisign.desktop.DeskSign;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class SignaturePanel extends PPanel implements IDocInfo {

	/**
	 * These are the values of signaturePad, set in reset; UNKNOWN covers any other string, and
	 * also EMBED when not running under Webswing.
	 */
	public static final int       INTERLINK_E_PAD = 2;
	public static final int       PSA_SIGNATURE = 3;
	public static final int		  PSA_EMBEDDED = 4;
	public static final int	      UNKNOWN = 99;
	
	/**
	 * Preferred size of the image label; polled images are scaled to this width but to a height of
	 * 150.
	 */
	public static final int IMAGE_WIDTH      = 450;
	public static final int IMAGE_HEIGHT     = 200;
		
	/**
	 * Static, so one COM object is shared by every panel in the JVM and reused by later resets and
	 * button presses.
	 */
	protected static ActiveXComponent capture = null;
	
	protected int signaturePad;
	/**
	 * 0 means no result, 1 means OK and 2 means cancel, as read from the StartSign result.
	 */
	protected int buttonHit = 0;
	protected DeskSign deskSign;
	protected Base64.Decoder decoder;
	/**
	 * Written by the button listener on the UI thread or by the polling thread.
	 */
	protected String signatureBase64;
	
	protected ImageIcon blankIcon;
	protected PLabel signImage;
	protected PLabel signStatus;
	protected PButton signButton;
	/**
	 * Id of the empty record created in reset for the two record modes; the polling thread looks
	 * it up.
	 */
	protected Integer signRecordId;
	protected AutoRetrieveThread autoRetrieve;

	/**
	 * reset must run before init, because init chooses its layout from signaturePad.
	 */
	public SignaturePanel(String sigPad, String sigPort) throws PClientException {
		super();
		setLayout(new GridBagLayout());
		reset(sigPad, sigPort);
		init();
	}
	
	/**
	 * Matching ignores case; a null sigPad throws NullPointerException on the first comparison.
	 */
	public void reset(String sigPad, String sigPort) throws PClientException {
		
		if(sigPad.equalsIgnoreCase("epad")) {		
			signaturePad = INTERLINK_E_PAD;
		} else if (sigPad.equalsIgnoreCase("psaweb")) {
			signaturePad = PSA_SIGNATURE;
		} else if (sigPad.equalsIgnoreCase("EMBED") && WebswingUtil.isWebswing()) {
			signaturePad = PSA_EMBEDDED;
		} else {
			signaturePad = UNKNOWN;
		}
		
		switch(signaturePad) {

			case INTERLINK_E_PAD :
				DebugUtilities.debugln("INTERLINK_E_PAD - init ");
				if(capture == null) capture = new ActiveXComponent("esW25COM.esCapture");
				if(capture != null) {
					DebugUtilities.debugln("INTERLINK_E_PAD - capture obj created " + capture.getProgramId());
					// GetDevices returns a SafeArray of names, scanned from lower to upper bound
					// inclusive; each name containing "ePad USB" in any case is passed to
					// setePadDevice, so with several matches the last one is set last.
					Variant result = capture.invoke("GetDevices");
					if(result != null) {
						SafeArray arr = result.toSafeArray();
						DebugUtilities.debugln("INTERLINK_E_PAD - get result is " + arr.getElemSize() + "-" + arr.getNumDim());
						for(int i = arr.getLBound(); i <= arr.getUBound(); i++) {
							if(StringUtils.containsIgnoreCase(arr.getString(i), "ePad USB")) {
								DebugUtilities.debugln(" device is " + arr.getString(i));
								capture.invoke("setePadDevice", new Variant(arr.getString(i)));
								
							}
						}
					}
				}
				
				break;

			case PSA_SIGNATURE :
				// The key is the time of day as HHmmssSSS, e.g. 14:05:09.123 gives "140509123"; it
				// names the empty record whose id is then polled.
				StringBuilder key = new StringBuilder();
				Date now = new Date();
				SimpleDateFormat dateFormat = new SimpleDateFormat("HHmmssSSS");
				key.append(dateFormat.format(now));
				signRecordId = DelegateUtilities.createSignatureEmptyIndex(key.toString());

				// Started only after signRecordId is assigned, since the thread's constructor
				// marks itself done when the id is null.
				autoRetrieve = new AutoRetrieveThread();
				autoRetrieve.start();
				break;
				
			case PSA_EMBEDDED :
				String webUrl = OptionUtilities.get("signaturePad.web.url");
				// Without a URL no record is made and no thread is started, so nothing is ever
				// retrieved in this mode.
				if(StringUtils.isEmpty(webUrl)) {
					ToasterUtilities.displayErrorToaster("Signature App Web URL not defined", false, 1000);
				} else {
					StringBuilder signStrBld = new StringBuilder();
					Date nowDate = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("HHmmssSSS");
					signStrBld.append(sdf.format(nowDate));
					signRecordId = DelegateUtilities.createSignatureEmptyIndex(signStrBld.toString());
					// No separator is added before "id=", so the configured URL must already end
					// with whatever should precede it.
					StringBuilder cmd = new StringBuilder();
					cmd.append(webUrl);
					cmd.append("id=");
					cmd.append(UserUtilities.getUserIdAsInt());
					cmd.append("&user=");
					cmd.append(UserUtilities.getUser());
					DebugUtilities.debugln(" embedded signature launch cmd = " + cmd.toString());
					ExecuteUtilities.runCommand(cmd.toString(), true);

					autoRetrieve = new AutoRetrieveThread();
					autoRetrieve.start();
					
				}
				break;
				
		}
		
	}
	
	private void init() {

		// Only the INTERLINK_E_PAD layout shows the button; the record modes show just the image
		// and rely on polling, and UNKNOWN shows neither.
		switch(signaturePad) {

		case INTERLINK_E_PAD :
			G.makeComponent(this,  getSignImage(),                        1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this,  G.vert(11),                            1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this,  getSignButton(),                       1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this,  G.horz(5),                             2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			break;
			
		case PSA_SIGNATURE :
		case PSA_EMBEDDED :
			G.makeComponent(this,  getSignImage(),                        1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this,  G.vert(11),                            1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this,  G.vert(11),                            1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			break;
			
		case UNKNOWN :
			break;
						
		}

		// The status label and its spacer are added in every mode, including UNKNOWN.
		G.makeComponent(this, getSignStatusLabel(),            	  3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this,  G.vert(11),                            1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
	}

	// auto launch capture dialog
	public void getSignature() {
		
		// Only INTERLINK_E_PAD acts, by clicking the button in code, which runs the capture
		// listener at once on the calling thread.
		switch(signaturePad) {
		
			case INTERLINK_E_PAD :
				getSignButton().doClick();
				break;
				
			case PSA_SIGNATURE :
				break;
				
			default :
				break;
				
		}
		
	}

	/**
	 * Created lazily and cleared once when made; in this class only clearSignature uses it.
	 */
	protected DeskSign getDeskSign() throws PClientException {
		if(deskSign == null) {
			deskSign = new DeskSign();
			deskSign.clear();
		}
		return deskSign;
	}
	
	protected PLabel getSignStatusLabel() {
		if(signStatus == null) {
			signStatus = new PLabel();
		}
		return signStatus;
	}

	/**
	 * Returns null for UNKNOWN even if the field holds a value.
	 */
	public String getSignatureBase64() {
		switch(signaturePad) {
		case INTERLINK_E_PAD :
			return signatureBase64;
		case PSA_SIGNATURE :
			return signatureBase64;
		case PSA_EMBEDDED :
			return signatureBase64;
		default :
			return null;
		}
	}
	
	protected PButton getSignButton() {
	
		if(signButton == null) {
			
			signButton = new PButton();

			// init places this button only in the INTERLINK_E_PAD layout, so the first text is
			// shown only where the button is put elsewhere.
			if(signaturePad == PSA_SIGNATURE || signaturePad == PSA_EMBEDDED)
				signButton.setText(PTranslationState.translateText("get_signature"));
			else
				signButton.setText(PTranslationState.translateText("new_signature"));

			signButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent ev) {
					
					// Cleared first, so an attempt that fails or returns another result leaves
					// both okHit and cancelHit false.
					buttonHit = 0;

					try {   

						switch(signaturePad) {

						case INTERLINK_E_PAD :
			
							DebugUtilities.debugln("INTERLINK_E_PAD - starting attempt to connect to epad ");
							// Created here as well, since the object may not exist yet if no
							// earlier reset ran in INTERLINK_E_PAD mode.
							if(capture == null) {
								capture = new ActiveXComponent("esW25COM.esCapture");
							} 

							if(capture != null) {

								DebugUtilities.debugln("INTERLINK_E_PAD - capture obj created " + capture.getProgramId());
								capture.invoke("SetSignRect", new Variant(95), new Variant(95));
								Variant result = capture.invoke("StartSign");
								if(result == null) DebugUtilities.debugln("INTERLINK_E_PAD - sign result is null");

								// A result of 2 counts as cancel and 1 as OK; null or any other
								// value leaves buttonHit at 0.
								if(result != null && result.getInt() == 2) {
									buttonHit = 2;
									DebugUtilities.debugln("INTERLINK_E_PAD - cancel hit");
								}

								if(result != null && result.getInt() == 1) {
									DebugUtilities.debugln("INTERLINK_E_PAD - ok hit");
									buttonHit = 1;
									// The image is fetched only when IsSigned reports 1; if
									// GetImageData returns null, the earlier image and
									// signatureBase64 stay.
									Variant signed = capture.invoke("IsSigned");
									if(signed != null && signed.getInt() == 1) {
										Variant imgData = capture.invoke("GetImageData", new Variant(500), new Variant(125), new Variant(1), new Variant(100));
										if(imgData != null) {
											signatureBase64 = imgData.getString();
											// The returned string is decoded from Base64 into
											// image bytes for the label icon.
											byte[] signatureJpeg = getBase64Decoder().decode(signatureBase64);
											ImageIcon icon = new ImageIcon(signatureJpeg);
											getSignImage().setIcon(icon);
											getSignImage().setText("", false);
										}
									} else {
										signatureBase64 = null;
										getSignImage().setIcon(getBlankIcon());
										getSignImage().setText("INTERLINK_E_PAD - signature_not_available");
									}
								}
								
								// Closed after every StartSign outcome, but skipped if any call
								// above throws.
								capture.invoke("CloseConnection");
								
							} else {
								
								DebugUtilities.debugln("INTERLINK_E_PAD - capture com object is null");
								
							}
							
							break;

						case PSA_SIGNATURE :
							break;
							
						default :
							break;
							
						}

					} catch (ComFailException cfe) {

						// Any COM failure from creating or calling the capture object ends here,
						// as a toast plus a log warning.
						ToasterUtilities.displayErrorToaster("Signature ePad software not installed, not the correct version, or is unusable.  Please reinstall or turn off signature pad settings.", false);
						ClientLogger.warnln("Error in getting epad connection " + cfe.getMessage());
						
					}   
					
					catch (Exception ex) {
						
						ExceptionUtilities.handleException(ex);
						
					}

				}
			});
		}

		return signButton;
	}

	protected PLabel getSignImage() {

		if(signImage == null) {
			signImage = new PLabel();
			signImage.setIcon(getBlankIcon());
			signImage.setPreferredSize(new Dimension(IMAGE_WIDTH, IMAGE_HEIGHT));
			signImage.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("signature")));
		}

		return signImage;
	}

	protected Base64.Decoder getBase64Decoder() {
		if(decoder == null) {
			// The MIME decoder skips line breaks in the text, as the pad may send them.
			decoder = Base64.getMimeDecoder();
		}
		return decoder;
	}

	/**
	 * Loaded from the classpath once and shared by every call that blanks the label.
	 */
	protected ImageIcon getBlankIcon() {
		if(blankIcon == null) {
			Image img = ImageUtilities.blockingLoad("/images/horz-space.jpg");
			blankIcon = new ImageIcon(img);
		}
		return blankIcon;
	}


	/**
	 * Both flags reflect only the most recent button press.
	 */
	public boolean cancelHit() {
		return buttonHit == 2;
	}

	public boolean okHit() {
		return buttonHit == 1;
	}

	public void clearSignature() {

		switch(signaturePad) {

			case INTERLINK_E_PAD :
				try {
					// Both branches drop the Base64 and blank the label; the DeskSign is cleared
					// only when it reports itself signed.
					if(getDeskSign().isSigned()) {
						signatureBase64 = null;
						getDeskSign().clear();
						getSignImage().setIcon(getBlankIcon());
					} else {
						signatureBase64 = null;
						getSignImage().setIcon(getBlankIcon());
					}
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				break;
				
			case PSA_SIGNATURE :
				break;
				
			default :
				break;
				
		}
	
	}
	
	public void closeSignaturePad() {

		switch(signaturePad) {

		case INTERLINK_E_PAD :
			break;

		case PSA_SIGNATURE :
			// Setting done lets the thread leave its loop after the current sleep and lookup
			// finish.
			if(autoRetrieve != null) autoRetrieve.setDone(true);
			break;
		case PSA_EMBEDDED :
			if(autoRetrieve != null) autoRetrieve.setDone(true);
			break;
				
		default :
			break;
		}

	
}
	
	/**
	 * Feeds the grabber the bytes of a fixed name string, encoded with the platform default
	 * charset, and then finishes the grab.
	 */
	public void feedGrabber(IGrabber grabber) {

		String grabName = "signature.name";
		grabber.grabBytes(grabName.getBytes());
		
		grabber.finishGrab();
	}

	public String getDocID() {
		return "signature";
	}

	public byte getVersion() {
		// Narrowed to a byte, so values outside -128 to 127 wrap; e.g. 300 becomes 44.
		return (byte) CustomerUtilities.getVersion();
	}

	protected class AutoRetrieveThread extends Thread {

		boolean done = false;

		public AutoRetrieveThread() {
			// With no record id there is nothing to poll, so run returns at once.
			if(signRecordId == null) done = true;
		}

		@Override
		public void run() {
			while(!done) {
				try {
					// Sleeps before each lookup, so the first check comes about two seconds after
					// start; an interrupt only cuts the wait short.
					this.sleep(2000);
				} catch (InterruptedException e) {					
				}
				
				// A null result means the record is not filled yet, and the loop tries again.
				final PStorage sig = DelegateUtilities.getSignatureBySignatureId(signRecordId);
				if(sig != null) {
					// The Base64 is set on this thread before the label update is posted.
					signatureBase64 = ImageUtilities.getImageBase64Encoded(sig.getBlobData());
					
					// Label changes are posted to the event dispatch thread; the Thread object
					// serves only as a Runnable there.
					SwingUtilities.invokeLater(new Thread() {
						public void run(){
							try {
								// If scaling gives null, the old icon stays but the text is still
								// cleared.
								Image signatureJpegScaled = ImageUtilities.getScaledImage(sig.getBlobData(), IMAGE_WIDTH, 150);
								if(signatureJpegScaled != null) {
									ImageIcon icon = new ImageIcon(signatureJpegScaled);
									getSignImage().setIcon(icon);
								}
								getSignImage().setText("", false);
							} catch (Exception ex) {
								ExceptionUtilities.handleException(ex);
							}
						}
					});

					// Polling ends after the first signature is found.
					done = true;
				}
			}
		}

		/**
		 * Called by closeSignaturePad to stop polling early.
		 */
		public void setDone(boolean done) {
			this.done = done;
		}
	}

}

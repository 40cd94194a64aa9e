/*
 * Provides a password entry field bound to a key of a data element. It shows a fixed mask instead
 * of a stored password and checks new entries against security rules. connectXMLElement loads the
 * stored value and installs focus and mouse listeners that mark the element as changed once a real
 * entry is typed. hasErrors runs testSet, which fills errorText through sendFailedMsg and sets the
 * hasErrors flag, then writes an accepted new password back to the element. The instance given a
 * partner through setVerifyPassword is checked only for equality with that partner. Optional
 * images are painted over the field's left and right edges.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FocusUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

public class PPasswordTest extends PPasswordField {

	// shown in place of a stored password
	public static final String DEFAULT_MASK = "********";
	// validation failure types
	public static final int PASSWORD_LENGTH = 0;
	public static final int PASSWORD_REPEATING = 1;
	public static final int PASSWORD_REUSED = 2;
	public static final int PASSWORD_NO_CHANGE = 3;
	public static final int PASSWORD_MIN_CHARS = 4;
	public static final int PASSWORD_CHARACTERS = 5;
	public static final int PASSWORD_VERIFY = 6;
	public static final int PASSWORD_RESTRICTED_VALUE = 7;
	

	/**
	 * Result of the last testSet run; hasErrors() returns this flag, so true means the entry
	 * failed.
	 */
	private boolean hasErrors = false;
	/**
	 * Collects failure messages; it stays null until setErrorText, testSet or setEditable creates
	 * it, so getErrorText needs one of those to have run first.
	 */
	private StringBuffer errorText = null;
	/**
	 * Stored password read in connectXMLElement, null when nothing was stored; hasErrors() writes
	 * the text back only when it differs from this.
	 */
	private String originalPwd = null;
	/**
	 * Package-visible partner; when set, this field is the confirmation entry and validation only
	 * compares the two.
	 */
	PPasswordTest verifyPassword = null;
	
   	/**
   	 * Static, so the select-all-on-focus choice is shared by every instance.
   	 */
   	protected static boolean selectAllOnFocus = true;
    protected boolean checkForValidate = true;
	protected BufferedImage validateImageRight = null;
	protected BufferedImage validateImageLeft = null;

	/**
	 * Sets the key user_password but no element and does not call connectXMLElement, so neither
	 * the mask nor the listeners exist until that is called.
	 */
	public PPasswordTest() {
		super();
		setXMLKey("user_password");

	}


	/**
	 * Binds to the given element and key, then connects at once so the mask and listeners are in
	 * place.
	 */
	public PPasswordTest(KV user, String fieldKey) {
		setXMLElement(user);
		setXMLKey(fieldKey);
		connectXMLElement();
	}

	public void setVerifyPassword(PPasswordTest vpwd) {
		verifyPassword = vpwd;
	}


	public void connectXMLElement() {
		LAFUtilities.setOrientation(this);
		
		// Only a non-empty stored value is remembered and replaced on screen by the mask;
		// otherwise the text is left as it is.
		if (getXMLElement() != null && getXMLKey() != null) {
			String pwd = getXMLElement().getV(getXMLKey());
			if (!TextUtilities.isEmpty(pwd)) {
				originalPwd = pwd;
				setText(DEFAULT_MASK);
			}
		}
		
	    // add listener for focus
	    addFocusListener(new FocusAdapter() {

	    	public void focusGained(FocusEvent e) {
				FocusUtilities.setFocusTextComponent(PPasswordTest.this);
				
				// With everything selected, the first typed character replaces the mask.
				if (selectAllOnFocus) {
					selectAll();
				}
			
	    	}
	    	
	    	public void focusLost(FocusEvent fe) {
	    		// A read-only element is never marked changed.
	    		if (getXMLElement() != null && getXMLElement() instanceof PDataElement
						&& ((PDataElement) getXMLElement()).isReadOnly()) {
					return;
				}
	    		
				// Marks the element changed when this field or the linked partner holds a
				// non-empty entry other than the mask, compared ignoring case; a stored password
				// left showing as the mask causes no change, while typing new text does.
				if (getPassword() != null && getPassword().length != 0 && !getText().equalsIgnoreCase(DEFAULT_MASK)
						|| (verifyPassword != null
								&& (verifyPassword == null || (verifyPassword.getPassword() != null
										&& verifyPassword.getPassword().length != 0
										&& !verifyPassword.getText().equalsIgnoreCase(DEFAULT_MASK))))) {
					if (getXMLElement() != null && getXMLElement() instanceof PDataElement
							&& !((PDataElement) getXMLElement()).isReadOnly()) {
						((PDataElement) getXMLElement()).setDataChanged();
					}
				}
			}
	    });
	    
	 // add listener for mouse exit
	    addMouseListener( new MouseAdapter()
	    {
	        // Same rule as focusLost, so a change is also noticed when the pointer leaves the
	        // field without any focus change.
	        public void mouseExited( MouseEvent me )
	        {
	    		if (getXMLElement() != null && getXMLElement() instanceof PDataElement
						&& ((PDataElement) getXMLElement()).isReadOnly()) {
					return;
				}
	    		
				if (getPassword() != null && getPassword().length != 0 && !getText().equalsIgnoreCase(DEFAULT_MASK)
						|| (verifyPassword != null
								&& (verifyPassword == null || (verifyPassword.getPassword() != null
										&& verifyPassword.getPassword().length != 0
										&& !verifyPassword.getText().equalsIgnoreCase(DEFAULT_MASK))))) {
					if (getXMLElement() != null && getXMLElement() instanceof PDataElement
							&& !((PDataElement) getXMLElement()).isReadOnly()) {
						((PDataElement) getXMLElement()).setDataChanged();
					}
				}
			}
	    });

	}


	private boolean testSet(String checkString, PUser user) {
		// Nothing to validate when the text is empty or the mask and the partner has no real
		// entry: the field counts as valid, errors are cleared and errorText is left as it was.
		if ((checkString.length() == 0 || checkString.equalsIgnoreCase(DEFAULT_MASK))
				&& !(verifyPassword != null
						&& (verifyPassword == null || (verifyPassword.getPassword() != null
								&& verifyPassword.getPassword().length != 0
								&& !verifyPassword.getText().equalsIgnoreCase(DEFAULT_MASK))))) {
			setHasErrors(false);
			return true;
		}
		// Resets the messages so each run reports only its own failures.
		setErrorText("");
		boolean valid = true;
		// a verify field only has to match its partner
		if (verifyPassword != null) {

			char[] pwd1 = getPassword();
			char[] pwd2 = verifyPassword.getPassword();
			// Arrays.equals compares the typed characters directly; two empty arrays count as
			// equal.
			if (!Arrays.equals(pwd1, pwd2)) {
				sendFailedMsg(PASSWORD_VERIFY);
				valid = false;
			}
		} else {

			// Every rule runs even after one fails, so errorText can hold several messages; a
			// too-short password that also repeats characters gets both texts.
			if (!SecurityUtilities.checkPasswordLength(checkString)) {
				sendFailedMsg(PASSWORD_LENGTH);
				valid = false;
			}
			if (!SecurityUtilities.checkPasswordRepeating(checkString)) {
				sendFailedMsg(PASSWORD_REPEATING);
				valid = false;

			}
			// check allow change
			if (!SecurityUtilities.checkAllowChange(user)) {

				sendFailedMsg(PASSWORD_NO_CHANGE);
				valid = false;
			}
			// min chars
			if (!SecurityUtilities.checkPasswordMinValChars(checkString)) {
				sendFailedMsg(PASSWORD_MIN_CHARS);
				valid = false;
			}
			// allowed chars
			if (!SecurityUtilities.checkAllowedCharsPassword(checkString)) {
				sendFailedMsg(PASSWORD_CHARACTERS);
				valid = false;
			}
			// restricted values
			if (!UsersUtilities.isPSAEmployee()) {
				if (!SecurityUtilities.checkRestrictedPasswords(checkString)) {
					sendFailedMsg(PASSWORD_RESTRICTED_VALUE);
					valid = false;
				}
			}

		}

		// The flag is always the inverse of the returned result.
		setHasErrors(!valid);
		DebugUtilities.debugln("...........................  valid= " + valid + " has errors " + hasErrors
				+ " error txt " + errorText);
		return valid;
	}


	/**
	 * Appends the translated message for a failure type; for min-chars and restricted-value
	 * failures the current rule text follows it. A type not listed appends nothing, and errorText
	 * must already exist.
	 */
	private void sendFailedMsg(int type) {
		switch (type) {

		case PASSWORD_LENGTH:
			DebugUtilities.debugln("password validation failed! - Length");

			errorText.append(PTranslationState.translateText("password_validation_fail_length"));
			break;
		case PASSWORD_REPEATING:
			DebugUtilities.debugln("password validation failed! - repeating chars");

			errorText.append(PTranslationState.translateText("password_validation_repeating"));
			break;
		case PASSWORD_REUSED:
			DebugUtilities.debugln("password validation failed! - reused");

			errorText.append(PTranslationState.translateText("password_validation_reused"));
			break;
		case PASSWORD_NO_CHANGE:
			DebugUtilities.debugln("password validation failed! - can't change yet");

			errorText.append(PTranslationState.translateText("password_validation_no_change"));
			break;
		case PASSWORD_MIN_CHARS:
			DebugUtilities.debugln("password validation failed! - minimum char/digit/special");

			errorText.append(PTranslationState.translateText("password_validation_min_chars"));
			errorText.append(SecurityUtilities.getPasswordMinValCharsRulesAsString());
			break;
		case PASSWORD_CHARACTERS:
			DebugUtilities.debugln("password validation failed! - allowed characters");

			errorText.append(PTranslationState.translateText("password_validation_allowed_chars"));
			break;
		case PASSWORD_VERIFY:

			DebugUtilities.debugln("password validation failed! - verified pwd");

			errorText.append(PTranslationState.translateText("password_validation_verify_failed"));
			break;
		case PASSWORD_RESTRICTED_VALUE:
			DebugUtilities.debugln("password validation failed! - restricted values");

			errorText.append(PTranslationState.translateText("password_validation_restriced_value"));
			errorText.append(SecurityUtilities.getPasswordRestrictedValuesString());
			break;
		}
	}

	@Override
    public void setEditable( boolean edit ) {
		super.setEditable(edit);
		setHasErrors( false );
		setErrorText("");
	}
		
	// ignored for this type of field
	public void setFireTrig(boolean fireTrig) {
	}


	// validate and store a changed password

	public boolean hasErrors() {

		// The element is cast to PUser, so it must be a PUser or null or a ClassCastException is
		// thrown. On a valid entry, non-empty text that differs from originalPwd is written under
		// the key; the return is the flag testSet set, so false means accepted.
		if (testSet(getText(), (PUser) getXMLElement())) {
			DebugUtilities.debugln(" no errors " + hasErrors);

			if (getXMLElement() != null && getXMLKey() != null) {
				String pwd = getText();
				DebugUtilities.debugln(" checking for password change");
				if (!TextUtilities.isEmpty(pwd)) {
					if (originalPwd == null || !originalPwd.equals(pwd)) {
						getXMLElement().setV(pwd, getXMLKey());
					}
				}

			}

		}
		return hasErrors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public String getErrorText() {
		return errorText.toString();
	}

	public void setErrorText(String errorText) {
		this.errorText = new StringBuffer(errorText);
	}
    
    @Override
	public void paint(Graphics g) {
        // The cast relies on Swing passing a Graphics2D; the hints are added before the field
        // paints itself.
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }
    
	@Override
	protected void paintChildren(Graphics g) {
		// Images are drawn after the children so they lie on top, the right one flush with the
		// right edge and the left one at the origin, both at the top.
		super.paintChildren(g);
		if( getValidateImageRight() != null ) {
			g.drawImage( getValidateImageRight(), getWidth()-getValidateImageRight().getWidth(),0,null);
		}
		if( getValidateImageLeft() != null ) { 
			g.drawImage( getValidateImageLeft(), 0, 0,null); 
		}
	}
        
	protected BufferedImage getValidateImageRight() {
		return validateImageRight;
	}
	protected BufferedImage getValidateImageLeft() {
		return validateImageLeft;
	}
    
	public void setValidateImageRight( BufferedImage validateImage ) {
		validateImageRight = validateImage;
	}
	public void setValidateImageLeft( BufferedImage validateImage ) {
		validateImageLeft = validateImage;
	}

	public void setValidateImageRightDefault() {
		// If loading fails the exception is dropped and the previous right image stays.
		try {
			validateImageRight = ImageUtilities.makeBufferedImage( (String) PropertiesUtilities.getProperty( "requiredFieldImages", "rightImage" ) );
	    } catch ( Exception e ) {
	    }
	}   

}

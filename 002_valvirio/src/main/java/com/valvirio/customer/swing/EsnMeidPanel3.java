/*
 * Shows a device's ESN and MEID for entry: an editable ESN field, an editable MEID field that
 * holds the hex form, and a label that shows the same MEID in decimal. The factory methods set the
 * required flags, take starting values from an optional Equipment, work out esnDataFormat, and
 * then call init() and lay() in that order. Each focus listener checks and normalizes its field
 * when focus leaves it, writes the result back into eqTarget and recomputes esnDataFormat.
 * setEnabled and setEditable then read esnDataFormat to decide which field stays usable. Each
 * listener pauses the other while it rewrites the shared fields.
 */
package com.valvirio.customer.swing;

import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

public class EsnMeidPanel3 extends PPanel implements StateEditable
{
	/**
	 * Selectors for getText; any value other than MEID reads the ESN field.
	 */
	public static final int ESN = 200;
	public static final int MEID = 201;
	
	/**
	 * Values of esnDataFormat, assigned by setEsnDataFormat and read by the switches in setEnabled
	 * and setEditable to decide which field stays usable.
	 */
	public static final int MEID_PSEUDOESN_FORMAT = 0;
	public static final int CONVERTEDESN_FORMAT = 1;
	public static final int OLDESN_FORMAT = 2;
	public static final int UNKNOWN_FORMAT = 4;
	
	// P A R A M E T E R  —  Information for create() methods.
	public static final int NEITHERREQUIRED = 0;
	/**
	 * Values for the required argument of create(); the private constructor maps them onto the two
	 * required flags, and any unlisted value counts as NEITHERREQUIRED.
	 */
	public static final int MEIDREQUIRED = 1;
	public static final int ESNREQUIRED = 2;
		
	/**
	 * Field ids for setText and setTextFilter; each one picks the target component and the
	 * normalization applied to the value.
	 */
	public static final int FIELD_MEIDTOP = 100;
	public static final int FIELD_MEIDBOTTOM = 101;
	public static final int FIELD_ESN = 102;
	
	/**
	 * Read by lay(), which tests only for VERTICAL, so every other value, including the -1
	 * default, gets the second placement of meidBottom.
	 */
	public static final int VERTICAL = 300;
	public static final int HORIZONTAL = 301;

	protected PTextField esn = null;
	protected PTextField meidTop = null;
	protected PLabel meidBottom = null;
	
	protected int layoutOrientation = -1;
	protected Component parentPanel = null;
	/**
	 * The constructor overwrites this with UNKNOWN_FORMAT before any factory method continues.
	 */
	protected int esnDataFormat = -1;

	/**
	 * Once set by lockInsertInstanceSelection, later calls to setEnabled(true) or
	 * setEditable(true) leave both fields off; nothing in the class clears it again.
	 */
	protected boolean lockInsertProvisioningSelections = false;
	/**
	 * In search mode, setEsnDataFormat always returns UNKNOWN_FORMAT, so both fields stay open for
	 * entry.
	 */
	protected boolean searchComponentMode = false;

	protected boolean esnRequired = false;
	protected boolean meidRequired = false;
	protected boolean internalDebug = false;
	
	protected EsnFocusListener esnFocusListener = null;
	protected MeidTopFocusListener meidTopFocusListener = null;
	
	/**
	 * When present, each accepted edit in the focus listeners is written into this object, and
	 * clear() nulls its ESN and MEID.
	 */
	protected Equipment eqTarget = null;
	/**
	 * Seeds the listeners' lastValue, so a field the user leaves untouched is not reprocessed, as
	 * long as its shown text equals this string.
	 */
	protected String esnInitialValue = null;
	protected String meidInitialValue = null;
	
	// contructors and related methods
	public static EsnMeidPanel3 createSearchComponent(Component parentPanel)
	{
		// No eqTarget and no required flags, and setEsnDataFormat is not called, so esnDataFormat
		// stays UNKNOWN_FORMAT from the constructor.
		EsnMeidPanel3 panel = new EsnMeidPanel3();
		panel.parentPanel = parentPanel;
		panel.layoutOrientation = VERTICAL;
		panel.searchComponentMode = true;
		panel.init();
		panel.lay();
		return panel;		
	}
	
	public static EsnMeidPanel3 create(Component parentPanel, int required, Equipment eqTarget)
	{
		// The order matters: eqTarget and the initial values must be set before setEsnDataFormat
		// and init read them, and init must build the components before lay places them.
		EsnMeidPanel3 panel = new EsnMeidPanel3(required);
		panel.parentPanel = parentPanel;
		panel.layoutOrientation = VERTICAL;
		
		panel.eqTarget = eqTarget;
		if (panel.eqTarget != null) {
			// A null ESN or one whose intValue is 0 counts as absent and leaves esnInitialValue
			// null, the same test setEsnDataFormat uses.
			if (panel.eqTarget.getESN() != null && panel.eqTarget.getESN().intValue() != 0) panel.esnInitialValue = panel.eqTarget.getESN().toString();
			if (TextUtilities.isNotEmpty(panel.eqTarget.getMEID())) panel.meidInitialValue = panel.eqTarget.getMEID();
		}
		
		panel.setEsnDataFormat();
		panel.init();
		panel.lay();
		return panel;
	}
	
	public static EsnMeidPanel3 create(Component parentPanel, int required, int layoutOrientation, Equipment eqTarget)
	{
		// Same sequence as the three-argument create, except the caller chooses the orientation
		// that lay() uses.
		EsnMeidPanel3 panel = new EsnMeidPanel3(required);
		panel.parentPanel = parentPanel;
		panel.layoutOrientation = layoutOrientation;
		
		panel.eqTarget = eqTarget;
		if (panel.eqTarget != null) {
			if (panel.eqTarget.getESN() != null && panel.eqTarget.getESN().intValue() != 0) panel.esnInitialValue = panel.eqTarget.getESN().toString();
			if (TextUtilities.isNotEmpty(panel.eqTarget.getMEID())) panel.meidInitialValue = panel.eqTarget.getMEID();
		}
		
		panel.setEsnDataFormat();
		panel.init();
		panel.lay();
		return panel;
	}
	
	private EsnMeidPanel3() 
	{
		super();
		esnDataFormat = UNKNOWN_FORMAT;
	}
	
	private EsnMeidPanel3(int required) 
	{
		this();
		// Exactly one flag ends up true for MEIDREQUIRED or ESNREQUIRED; init reads these flags to
		// add the validation image to the matching field.
		switch(required)
		{
			case MEIDREQUIRED:
				setMeidRequired(true);
				setEsnRequired(false);
				break;
			case ESNREQUIRED:
				setMeidRequired(false);
				setEsnRequired(true);
				break;
			case NEITHERREQUIRED:
			default:
				setMeidRequired(false);
				setEsnRequired(false);
				break;
		}
	}
	
	public boolean isEsnRequired() 
	{
		return esnRequired;
	}
	public void setEsnRequired(boolean esnRequired) 
	{
		this.esnRequired = esnRequired;
	}
	public boolean isMeidRequired() 
	{
		return meidRequired;
	}
	public void setMeidRequired(boolean meidRequired) 
	{
		this.meidRequired = meidRequired;
	}
	
	public void setMinimalSize(boolean state)
	{
		if (esn != null) esn.setMinimalSize(state);
		if (meidTop != null) meidTop.setMinimalSize(state);
	}
	
	public String getEsnOrigScanText()
	{
		// Prefers the raw scan text that the ESN listener stored on eqTarget; otherwise it falls
		// back to the zero-padded field text, or "" when there is no field.
		if (eqTarget == null) return (esn != null) ? getFormattedESNString() : "";
		String origScan = eqTarget.getESNOrigScan();
		return (TextUtilities.isNotEmpty(origScan)) ? origScan : ((esn != null) ? getFormattedESNString() : "");
	}
	
	public String getFormattedESNString()
	{
		String text = getText(ESN);
		// Text already at or above the configured length comes back unchanged and is never cut. If
		// getESNLength() returned 11, "1234" would become "00000001234".
		if (text.length() >= CusUtil.getESNLength()) return text;
		return StringUtils.leftPad(text, CusUtil.getESNLength(), '0');
	}
	
	// StateEditable
	@Override
	public void restoreState(Hashtable<?, ?> state)
	{
		restoreState(state, false);
	}
	
	@SuppressWarnings("unchecked")
	
	public void restoreState(Hashtable<?, ?> state, boolean storeByString)
	{
		// routine: restore the saved value, if any, in to the respective component, if any
		Object key = null;
		if (esn != null) 
		{
			String val = null;
			// Keys are either the component objects themselves or the fixed strings "esn" and
			// "meidTop", so store and restore must use the same storeByString flag or the lookups
			// miss. A missing entry leaves the field as it was. Restored text goes straight into
			// the field, bypassing setText normalization and the listeners' lastValue.
			key = (storeByString) ? "esn" : esn;
			val = (String) state.get(key);
	        if (val != null) 
	        {
	            esn.setText(val);
	        }
		}
		if (meidTop != null) 
		{
			String val = null;
			key = (storeByString) ? "meidTop" : meidTop;
			val = (String) state.get(key);
            if (val != null) 
            {
                meidTop.setText(val);
            }
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void storeState(Hashtable state) 
	{
		storeState(state, false);
	}
	
	@SuppressWarnings("unchecked")
	public void storeState(Hashtable state, boolean storeByString)
	{
		// routine: store the value in the respective component, if any, into the table
		Object key = null;
		if (esn != null) 
		{
			// Stores the raw field text under the key chosen by the same storeByString rule that
			// restoreState uses.
			key = (storeByString) ? "esn" : esn;
			state.put(key, esn.getText());
		}
		if (meidTop != null) 
		{
			key = (storeByString) ? "meidTop" : meidTop;
			state.put(key, meidTop.getText());
		}
	}
	
	public boolean disableOnServiceOrder()
	{
		// True only when the parent is a ServiceOrderPanel and the provisioning setting asks for
		// it; setEnabled and setEditable then force both fields off, whatever their argument.
		if (parentPanel != null) 
		{
			if (parentPanel instanceof ServiceOrderPanel)
			{
				if (InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()) 
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public void lockInsertInstanceSelection()
	{
		// The flag is set first, so it also governs every later enable or edit request, not just
		// these two calls.
		lockInsertProvisioningSelections = true;		
		setEnabled(false);
		setEditable(false);
	}
	
	public PTextField getEsn() 
	{
		return esn;
	}
	
	public PTextField getMeid() 
	{
		return meidTop;
	}
	
	protected void setEsnDataFormat()
	{
		// Search mode skips all data inspection.
		if (searchComponentMode) 
		{	
			esnDataFormat = UNKNOWN_FORMAT;
			return;
		}

		BigInteger esn_bi = null;
		String meid_s = null; 
		if (eqTarget != null) 
		{
			esn_bi = eqTarget.getESN();
			meid_s = eqTarget.getMEID(); // may be hex or decimal
		}
		else
		{
			// Without eqTarget, the ESN field text is parsed as a decimal number, which is the
			// form setText leaves in that field.
			esn_bi = new BigInteger(getText(ESN));
			meid_s = getText(MEID);
		}
		// A null or zero ESN becomes "0", so the checks below only need to test one string.
		String esn_s = (esn_bi != null && esn_bi.intValue() != 0) ? esn_bi.toString() : "0"; // trapped esn_bi.intValue == 0
		if (internalDebug)  DebugUtilities.debugln("SET ESN DATA FORMAT: esn_s: " + esn_s);
		
		// A present MEID decides the format on its own: MEID_PSEUDOESN_FORMAT if the ESN is a
		// pseudo ESN, otherwise UNKNOWN_FORMAT, which leaves both fields open.
		if (TextUtilities.isNotEmpty(meid_s))
		{
			if (InsertProvisioningUtil.isPseudoEsn(esn_s)) 
			{
				esnDataFormat = MEID_PSEUDOESN_FORMAT;
				return;
			}
			else 
			{
				esnDataFormat = UNKNOWN_FORMAT;
				return;
			}
		}
		
		// With no MEID, a nonzero ESN gives CONVERTEDESN_FORMAT; for example ESN 0 gives
		// UNKNOWN_FORMAT.
		if (esn_s.equals("0"))
			esnDataFormat = UNKNOWN_FORMAT;
		else if (!esn_s.equals(""))
			esnDataFormat = CONVERTEDESN_FORMAT;
		else
			esnDataFormat = UNKNOWN_FORMAT;
		
		if (internalDebug)  DebugUtilities.debugln("ESN_DATA_FORMAT: " + esnDataFormat);
	}
	
	public String getEsnText() 
	{
		return getText(ESN);
	}
	
	public String getMeidText() 
	{
		return getText(MEID);
	}
	
	public void clear()
	{
		// Empties the bound equipment first, then the three components; each "" passes through
		// setTextFilter as "". esnDataFormat and the listeners' lastValue are left as they were.
		if (eqTarget != null) 
		{
			eqTarget.setESN(null);
			eqTarget.setMEID(null);
		}
		
		setText(FIELD_ESN, "");
		setText(FIELD_MEIDTOP, "");
		setText(FIELD_MEIDBOTTOM, "");
	}
 
	private void init()
	{
		// Builds the components, fills them from eqTarget through setText so the values are
		// normalized, marks required fields and attaches the listeners.
		setLayout(new GridBagLayout());
		
		esn = new PTextField();
		setCompFont(esn);
		
		meidTop = new PTextField();
		setCompFont(meidTop);
		
		meidBottom = PLabel.getInstance("");
		setCompFont(meidBottom);
		
		if (eqTarget != null)
		{
			// Both MEID components get the same raw MEID; setTextFilter shows it as hex in the top
			// field and as decimal in the label.
			setText(FIELD_ESN, eqTarget.getESN());
			setText(FIELD_MEIDTOP, eqTarget.getMEID()); 
			setText(FIELD_MEIDBOTTOM, eqTarget.getMEID()); 
		}
		
		if (esn != null && isEsnRequired())
		{
			esn.setValidateImageRightDefault();				
		}
		if (meidTop != null && isMeidRequired())
		{
			meidTop.setValidateImageRightDefault();				
		}
		
		// Applied whatever the required flags are; the public setMinimalSize can change it later.
		esn.setMinimalSize(true);
		meidTop.setMinimalSize(true);
		
		// start listeners
		esnFocusListener = new EsnFocusListener();
		// Without a seed, lastValue stays "", so the first focus loss on an empty field hits the
		// empty-text branch rather than the unchanged check.
		if (TextUtilities.isNotEmpty(esnInitialValue)) esnFocusListener.setLastValue(esnInitialValue);
		esn.addFocusListener(esnFocusListener);
		
		meidTopFocusListener = new MeidTopFocusListener();
		if (TextUtilities.isNotEmpty(meidInitialValue)) meidTopFocusListener.setLastValue(meidInitialValue);
		meidTop.addFocusListener(meidTopFocusListener);
	}
	
	public void setCompFont(Component comp) 
	{
		// Each component gets a plain 11-point font.
		comp.setFont(new Font("Sanserif", Font.PLAIN, 11));
	}
	

	private void lay()
	{
		// The ESN and MEID fields share a row, with a "-" label between them only when both exist.
		G.makeComponent(this, G.horz(95) , 1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G	.makeComponent(this, G.horz(116), 5, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		if (esn != null) 
		{
			G
					.makeComponent(this, esn, 1, 1, 1, 1, 0.0, 0.0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
		if (esn != null && meidTop != null)
		{
			G.makeComponent(this, G.horz(3), 2, 1, 1, 1, 0.0, 0.0,			
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G	.makeComponent(this, new PLabel("-"), 3, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(3), 4, 1, 1, 1, 0.0, 0.0,			
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		if (meidTop != null)
		{
			G.makeComponent(this, meidTop, 5, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		if (meidBottom != null) 
		{
			// VERTICAL places meidBottom in a separate lower row under the MEID field; any other
			// orientation places it after the MEID field in the same row.
			if (layoutOrientation == VERTICAL)
			{
			 	G.makeComponent(this, G.vert(5) , 0, 2, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, meidBottom, 5, 3, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);		
			}
			else
			{
				G.makeComponent(this, G.horz(5) , 6, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, meidBottom, 7, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);		
			}
		}
		
		// filler taking up the remaining space
		G.makeComponent(this, G.horz(3), 8, 4, 0, 0, 1.0, 1.0,			
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
	
		G.makeComponent(this, G.horz(3), 8, 4, 0, 0, 1.0, 1.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);	
	}
	
	public void setEditable(boolean state)
	{
		// The argument is only an upper bound: false turns both fields off, and true is narrowed
		// by the rules below.
		boolean filteredStateEsn = state;
		boolean filteredStateMeid = state;
		
		if (!state)
		{
			filteredStateEsn = false;
			filteredStateMeid = false;
		}
		else 
		{			
			// Service-order display and the insert lock take precedence over the data format and
			// turn both fields off.
			if (disableOnServiceOrder())
			{
				filteredStateEsn = false;
				filteredStateMeid = false;
			}
			else if (lockInsertProvisioningSelections)
			{
				filteredStateEsn = false;
				filteredStateMeid = false;
			}
			else 
			{
				// With a pseudo ESN the ESN derives from the MEID, so only the MEID stays
				// editable; with an ESN-only format the MEID is locked. For example, after
				// entering an ESN with eqTarget set, CONVERTEDESN_FORMAT makes setEditable(true)
				// leave only the ESN field editable.
				switch(esnDataFormat)
				{
					case MEID_PSEUDOESN_FORMAT:
						filteredStateEsn = false;
						break; // esn disabled, meid enabled
					case OLDESN_FORMAT:
					case CONVERTEDESN_FORMAT:
						filteredStateMeid = false;
						break; // esn enabled, meid disabled
					case UNKNOWN_FORMAT:
						filteredStateEsn = true;
						filteredStateMeid = true;
						break;
				}
			}
		}
		if (esn != null) esn.setEditable(filteredStateEsn);
		if (meidTop != null) meidTop.setEditable(filteredStateMeid);
	}
	
	@Override
	public void setEnabled(boolean state)
	{
		// Same filtering as setEditable, but it applies to the enabled state. super.setEnabled is
		// not called, so the panel's own enabled flag is unchanged. Both listeners need the field
		// enabled and editable before they act.
		boolean filteredStateEsn = state;
		boolean filteredStateMeid = state;
		
		if (!state)
		{
			filteredStateEsn = false;
			filteredStateMeid = false;
		}
		else 
		{
			if (disableOnServiceOrder())
			{
				filteredStateEsn = false;
				filteredStateMeid = false;
			}
			else if (lockInsertProvisioningSelections)
			{
				filteredStateEsn = false;
				filteredStateMeid = false;
			}
			else 
			{
				switch(esnDataFormat)
				{
					case MEID_PSEUDOESN_FORMAT:
						filteredStateEsn = false;
						break; // esn disabled, meid enabled
					case OLDESN_FORMAT:
					case CONVERTEDESN_FORMAT:
						filteredStateMeid = false;
						break; // esn enabled, meid disabled
					case UNKNOWN_FORMAT:
						filteredStateEsn = true;
						filteredStateMeid = true;
						break;
				}
			}
		}
		if (esn != null) esn.setEnabled(filteredStateEsn);
		if (meidTop != null) meidTop.setEnabled(filteredStateMeid);
	}
	
	/**
	 * Focus listener for the MEID
	 */
	
	class MeidTopFocusListener extends FocusAdapter 
	{
		/**
		 * lastValue holds the last accepted hex MEID or the last rejected text. wasWarnedOnce is
		 * null when no warning is pending, TRUE just after a rejection, and FALSE after the user
		 * has left the rejected text once more.
		 */
		String lastValue = "";
		boolean suspend = false;
		Boolean wasWarnedOnce = null;
		
		public MeidTopFocusListener() { super(); }
		
		/**
		 * The ESN listener sets this around its own update, so a focus change during that update
		 * is ignored here.
		 */
		public void suspendListening(boolean state)
		{
			suspend = state;
		}
		
		public void setLastValue(String lastValue)
		{
			this.lastValue = lastValue;
		}
		
		@Override
		public void focusLost(FocusEvent fe) 
		{
			if (internalDebug)  DebugUtilities.debugln(">>>>>Focus Lost from MEID");
		 	// A disabled or read-only field ignores focus loss entirely.
		 	if (meidTop.isEditable() && meidTop.isEnabled())
			{
				if (suspend) return;
				
				String text = StringUtils.trim(meidTop.getText().toUpperCase());
				
				if (internalDebug)  DebugUtilities.debugln(">>>>>cannot change locked MEID:entry:" + text);
				if (internalDebug)  DebugUtilities.debugln(">>>>>cannot change locked MEID:lastValue:" + lastValue);
				// Unchanged text with null wasWarnedOnce means there is nothing new. With TRUE,
				// the dialog was just shown, so the flag moves to FALSE without a second dialog.
				// With FALSE, validation runs again. For example, bad text left three times gives
				// a dialog, then silence, then another dialog.
				if (text.equals(lastValue)) 
				{
					if (wasWarnedOnce == null)
					{
						return; // unchanged value, no need to repeat
					}
					else if (wasWarnedOnce != null && wasWarnedOnce)
					{
						wasWarnedOnce = new Boolean(false);	// now with second try complete ...
						return;
					}
				}
				
				// free format, validate based on length 
				if (TextUtilities.isEmpty(text))
				{
					// An empty MEID clears both identifiers and all three components. The
					// recomputed format then becomes UNKNOWN_FORMAT, and both fields are
					// re-enabled and made editable.
					if (esnFocusListener != null) esnFocusListener.suspendListening(true);
					
					if (eqTarget != null) 
					{
						eqTarget.setESN(null);
						eqTarget.setMEID(null);
					}
					
					setText(FIELD_ESN, "");	
					setText(FIELD_MEIDTOP, "");	
					setText(FIELD_MEIDBOTTOM, "");	
					
					setEsnDataFormat();
					setEnabled(true);
					setEditable(true);
					lastValue = "";
					
					if (esnFocusListener != null) esnFocusListener.suspendListening(false);
					
					return;
				}
				
				// Only 14- or 18-character entries pass the length check.
				if (text.length() != 14 && text.length() != 18 && text.length() != 0) 
				{
					POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),  PTranslationState.translateText("invalid_meid_length"), PTranslationState.translateText("attention"), JOptionPane.ERROR_MESSAGE);
					lastValue = text;
					meidTop.requestFocus();
					wasWarnedOnce = new Boolean(true);
					return;
				}

				// Decimal digits are also hexadecimal digits, so this one test accepts both MEID
				// forms.
				if (!TextUtilities.isaHexadecimal(text))
				{
					POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),  PTranslationState.translateText("input_must_be_decimal_or_hexadecimal"), PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
					lastValue = text;
					meidTop.requestFocus();
					wasWarnedOnce = new Boolean(true);
					return;
				}

				String entry = text;
				// isaMeidHex picks type 0 for hex and 1 otherwise, and the other form is computed,
				// so both exist: hexEntry for storage and the top field, decEntry for the label.
				int entryType = CusUtil.isaMeidHex(entry) ? 0 : 1;
				
				String hexEntry = (entryType == 0) ? text : ConversionUtilities.getMEIDDecimalToHex(entry);
				String decEntry = (entryType == 1) ? text : ConversionUtilities.getMEIDHexToDecimal(entry);
				
				if (esnFocusListener != null) esnFocusListener.suspendListening(true);
				
				BigInteger pseudo_bi = null;
				try 
				{
					// If this conversion throws, pseudo_bi stays null, so eqTarget's ESN becomes
					// null and the ESN field is cleared through setText.
					pseudo_bi =  ConversionUtilities.getMEIDToESNDecimal(hexEntry);
				}
				catch (Exception ex)
				{
					DebugUtilities.warnln(" **** error **** converting MEID " + ex.getMessage());
					ex.printStackTrace();
				}
				
				if (internalDebug)  DebugUtilities.debugln("MEID:lostFocus: psuedo_bi: " + pseudo_bi);
				
				if (eqTarget != null) 
				{
					eqTarget.setMEID(hexEntry);
					eqTarget.setESN(pseudo_bi);
				}
				
				setText(FIELD_ESN, pseudo_bi);
				setText(FIELD_MEIDTOP, hexEntry);
				setText(FIELD_MEIDBOTTOM, decEntry);
				
				// lastValue keeps the hex form. A decimal entry is now shown as hex, so leaving
				// the field again matches and skips reprocessing.
				lastValue = hexEntry;
				// The MEID is now non-empty, so with eqTarget the format becomes
				// MEID_PSEUDOESN_FORMAT when the derived ESN is a pseudo ESN, and setEnabled(true)
				// then turns the ESN field off.
				setEsnDataFormat();
				setEnabled(true);
				wasWarnedOnce = null;
				
				if (esnFocusListener != null) esnFocusListener.suspendListening(false);
				
				return;
			}
			else
			{
				if (internalDebug)  DebugUtilities.debugln(">>>>>cannot change locked MEID");
			}
		}	
	}	
		
	class EsnFocusListener extends FocusAdapter
	{
		/**
		 * Same lastValue and wasWarnedOnce protocol as the MEID listener, applied to the ESN
		 * field.
		 */
		String lastValue = "";
		boolean suspend = false;
		Boolean wasWarnedOnce = null;
		
		public EsnFocusListener() { super(); }
		
		public void suspendListening(boolean state)
		{
			suspend = state;
		}
		
		public void setLastValue(String lastValue)
		{
			this.lastValue = lastValue;
		}
		
		@Override
		public void focusLost(FocusEvent fe)
		{
			if (internalDebug)  DebugUtilities.debugln(">>>>>Focus Lost from ESN");
			if (esn.isEditable() && esn.isEnabled())
			{
				if (suspend) return;
				
				String text = StringUtils.trim(esn.getText().toUpperCase());
				
				if (text.equals(lastValue)) 
				{
					if (wasWarnedOnce == null)
					{
						return; // unchanged value, no need to repeat
					}
					else if (wasWarnedOnce != null && wasWarnedOnce)
					{
						wasWarnedOnce = new Boolean(false);	// now with second try complete ...
						return;
					}
				}
				
				// free format, validate based on length 
				if (TextUtilities.isEmpty(text))
				{
					// Pauses the MEID listener so the cascade of field rewrites below is not
					// handled twice; it is resumed before returning.
					if (meidTopFocusListener != null) meidTopFocusListener.suspendListening(true);
					
					if (eqTarget != null) 
					{
						eqTarget.setESN(null);
						eqTarget.setMEID(null);
						// Unlike the MEID listener, this also drops the stored original scan, so
						// getEsnOrigScanText falls back to the field.
						eqTarget.setESNOrigScan(null);
					}
					
					setText(FIELD_ESN, "");	
					setText(FIELD_MEIDTOP, "");	
					setText(FIELD_MEIDBOTTOM, "");	
					
					setEsnDataFormat();
					setEnabled(true);
					setEditable(true);
					lastValue = "";
					
					if (meidTopFocusListener != null) meidTopFocusListener.suspendListening(false);
					
					return;
				}
				
				// Only 8, 10 or 11 characters are accepted.
				if (text.length() != 8 && text.length() != 10 && text.length() != 11) 
				{
					POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),  PTranslationState.translateText("invalid_esn_length"), PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
					
					lastValue = text;
					esn.requestFocus();
					wasWarnedOnce = new Boolean(true);
					return;
				}

				if (!TextUtilities.isaHexadecimal(text))
				{
					POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),  PTranslationState.translateText("input_must_be_decimal_or_hexadecimal"), PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
					lastValue = text;
					esn.requestFocus();
					wasWarnedOnce = new Boolean(true);
					return;
				}
				
				String convertedEntry = text;
				// origScan keeps the trimmed, upper-cased text exactly as typed, for
				// getEsnOrigScanText.
				String origScan = text;
				BigInteger bi = null;
				// An all-digit entry is read as decimal: 10 digits go through getESN11fromESN10,
				// and 11 or 8 digits are parsed directly. Only entries containing a letter A–F go
				// through getHexESNtoLength11.
				if (StringUtils.isNumeric(convertedEntry))
				{
					if (convertedEntry.length() == 10) 
					{
						DebugUtilities.debugln(" getESN11fromESN10 - esn focus listener - before " + convertedEntry);
						convertedEntry = ConversionUtilities.getESN11fromESN10(convertedEntry);
					}
					else if (convertedEntry.length() == 11) 
					{
					}
					bi = new BigInteger(convertedEntry);
				}
				else
				{
					DebugUtilities.debugln(" getHexESNtoLength11 - esn focus listener - before " + convertedEntry);
					bi = new BigInteger(ConversionUtilities.getHexESNtoLength11(convertedEntry));
				}	
				
				if (meidTopFocusListener != null) meidTopFocusListener.suspendListening(true);		
				
				// store results
				if (eqTarget != null) 
				{
					eqTarget.setESN(bi);
					eqTarget.setMEID("");
					eqTarget.setESNOrigScan(origScan);
				}
				
				setText(FIELD_ESN, bi);
				setText(FIELD_MEIDTOP, "");
				setText(FIELD_MEIDBOTTOM, "");
				
				// Taken from the field after normalization, so leaving again with the same shown
				// text is skipped.
				lastValue = getText(ESN);
				
				// With the MEID now empty, a nonzero ESN gives CONVERTEDESN_FORMAT, which keeps
				// the MEID field off until the ESN is cleared.
				setEsnDataFormat();
				setEnabled(true);
				setEditable(true);
				
				wasWarnedOnce = null;
				
				if (meidTopFocusListener != null) meidTopFocusListener.suspendListening(false);
				
				if (internalDebug)  DebugUtilities.debugln("EsnLostFocus: " + getEsnOrigScanText());
				return;
			}
			else
			{
				if (internalDebug)  DebugUtilities.debugln(">>>>>cannot change locked ESN");
			}
		}
	}
	
	public String getText(int dataType)
	{
		// Returns raw component text without normalization; every id other than MEID, including
		// the FIELD_ ids, reads the ESN field.
		switch(dataType)
		{
		case MEID: return meidTop.getText();
		case ESN:
		default: return esn.getText();
		}
	}
	
	public void setText(int field, Object value) 
	{
		// Any value becomes trimmed, upper-cased text, with null as "", before setTextFilter
		// normalizes it; an unknown field id sets nothing.
		String in = "";
		if (value == null) in = "";
		else if (value instanceof String) in = (String) value;
		else if (value instanceof BigInteger) in = ((BigInteger) value).toString();
		else if (value instanceof BigDecimal) in = ((BigDecimal) value).toString();
		else if (value instanceof Integer) in = ((Integer) value).toString();
		else in = value.toString();
		
		in = StringUtils.trim(in);
		in = in.toUpperCase();
		
		if (internalDebug) 
		{
			String fieldS = "UNKNOWN";
			switch(field)
			{
				case FIELD_ESN:       fieldS = "ESN";        break;
				case FIELD_MEIDTOP:   fieldS = "MEIDTOP";    break;
				case FIELD_MEIDBOTTOM:fieldS = "MEIDBOTTOM"; break;
			}
			DebugUtilities.debugln(">>setText(" + fieldS + ", " + in + ")");
		}
			
		String filteredValue = setTextFilter(field, in);
		
		switch(field)
		{
		case FIELD_ESN:
			esn.setText(filteredValue);
			break;
		case FIELD_MEIDTOP:
			meidTop.setText(filteredValue);
			break;
		case FIELD_MEIDBOTTOM:
			meidBottom.setText(filteredValue);
			break;
		}		
	}
	
	// normalizes a value for the given field: ESN as 11-digit decimal, MEID top as hex, MEID bottom as decimal
	public String setTextFilter(int field, String in) 
	{
		String fieldS = "UNKNOWN";
		if (internalDebug) 
		{		
			switch(field)
			{
				case FIELD_ESN:       fieldS = "ESN";        break;
				case FIELD_MEIDTOP:   fieldS = "MEIDTOP";    break;
				case FIELD_MEIDBOTTOM:fieldS = "MEIDBOTTOM"; break;
			}
			DebugUtilities.debugln(">>setTextFilter(field=" + field + " fieldS.before=" + fieldS + ", " + in + ")");
		}
		
		// Input that matches no branch of a case ends as "", because out starts empty.
		String out = "";
		switch(field)
		{
			case FIELD_ESN:
				if (internalDebug) DebugUtilities.debugln("ESN 0");
				if (TextUtilities.isEmpty(in))
				{
					if (internalDebug) DebugUtilities.debugln("ESN 1");
					out = "";				
				}
				else 
				{
					BigInteger bi = null;
					// Ten digits go through getESN11fromESN10, eleven are kept, and non-numeric
					// input goes through getHexESNtoLength11. A zero result shows as "", so "0"
					// clears the field.
					if (StringUtils.isNumeric(in))
					{
						if (in.length() == 10) 
						{
							try 
							{
								DebugUtilities.debugln(" getESN11fromESN10 - setTextFilter - before " + in);
								in = ConversionUtilities.getESN11fromESN10(in);
							}
							catch (Exception ex)
							{
								ex.printStackTrace();
								DebugUtilities.warnln(" **** ERROR **** - converting ESN 11 to 10 " + ex.getMessage());
								out = "";
							}
						}
						else if (in.length() == 11) 
						{
						}
						bi = new BigInteger(in);
					}
					else
					{
						try 
						{
							DebugUtilities.debugln(" getHexESNtoLength11 - setTextFilter - before " + in);
							bi = new BigInteger(ConversionUtilities.getHexESNtoLength11(in));
						}
						catch (Exception ex)
						{
							DebugUtilities.warnln(" **** ERROR **** - converting Hex ESN to decimal 11 " + ex.getMessage());
							ex.printStackTrace();
							bi = new BigInteger("");
						}
					}
					out = (bi != null && bi.intValue() != 0) ? bi.toString() : "";
					if (TextUtilities.isEmpty(in)) 
					{
						if (internalDebug) DebugUtilities.debugln("ESN 2");
						out = "";
					}
				}
				break;
				
			case FIELD_MEIDTOP:
				if (internalDebug) DebugUtilities.debugln("TOP 0");
				// Hex MEIDs are kept as they are, and possible decimal MEIDs are converted to hex.
				if (TextUtilities.isEmpty(in))
				{
					if (internalDebug) DebugUtilities.debugln("TOP 1");
					out = "";				
				}
					else if (CusUtil.isaMeidHex(in))
				{
					if (internalDebug) DebugUtilities.debugln("TOP 2");
					out = in;
				}
				else if (CusUtil.isaPossibleMeidDec(in))
				{
					if (internalDebug) DebugUtilities.debugln("TOP 3");
					out = ConversionUtilities.getMEIDDecimalToHex(in);
				}
				break;
				
				case FIELD_MEIDBOTTOM:
				if (internalDebug) DebugUtilities.debugln("BOTTOM 0");
				// The reverse of the top field: decimal is kept and hex is converted. If
				// conversion fails, the input is shown unchanged.
				if (TextUtilities.isEmpty(in))
				{
					if (internalDebug) DebugUtilities.debugln("BOTTOM 1");
					out = "";				
				}
				else if ((CusUtil.isaPossibleMeidDec(in)))
				{
					if (internalDebug) DebugUtilities.debugln("BOTTOM 2");
					out = in;
				}
				else if (CusUtil.isaMeidHex(in))
				{
					if (internalDebug) DebugUtilities.debugln("BOTTOM 3");
					try 
					{
						out =  ConversionUtilities.getMEIDHexToDecimal(in);
					}
					catch (Exception ex)
					{
						DebugUtilities.warnln(" **** ERROR **** - converting MEID hex to decimal " + ex.getMessage());
						ex.printStackTrace();
						out = in;
					}
				}
				break;
				
			default:
				if (internalDebug) DebugUtilities.debugln("DEFAULT 0");
				// Unknown field ids pass the text through; setText then ignores it.
				out = in;
		}
		
		if (internalDebug) DebugUtilities.debugln(">>setTextFilter(field=" + field + " fieldS.after=" + fieldS + ", " + out + ")");
		
		return out;
	}
}

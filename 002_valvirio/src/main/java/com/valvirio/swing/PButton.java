/*
 * Button with an optional focus override, a 2000 ms multi-click threshold and extra rendering
 * hints, plus a factory that builds one from a map of string-keyed attributes. The factory can
 * veto the button through a property switch and binds an action taken from, or added to, the
 * MemberUtilities pool. It then applies label, tooltip, command, focus and icon settings. On each
 * click the button copies its literal tag into the action's "actionType" before the action runs.
 */
package com.valvirio.swing;

import com.valvirio.State;
import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.commons.lang.StringUtils;

public class PButton extends PPlainButton {

/**
 * When true, both focus queries return false, whatever the superclass reports.
 */
private boolean overrideFocus = false;

    public PButton() {
        init();
    }
    
    public PButton(Icon icon) {
    	super(icon);
    	init();
    }

    public PButton(String text) {
    	super(text);
        init();
    }

    public PButton(String text, Icon icon) {
    	super(text, icon);
        init();
    }

    protected void init() {
        LAFUtilities.setOrientation(this);
        // A press within 2000 ms of the previous one raises no further action event.
        setMultiClickThreshhold(2000);
    }

    public void setFocusOverride(boolean set) {
        this.overrideFocus = set;
    }

    public boolean isFocusTraversable() {
        if (overrideFocus) return false;

        return super.isFocusTraversable();
    }

    public boolean isFocusable() {
        if (overrideFocus) return false;

        return super.isFocusable();
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

    public static PButton createPButton(Map<String,Object> attributes) {
        String        label = null;
        PAction action  = null;
        PButton   b         = null;

        if (attributes == null || attributes.isEmpty()) return null;

        // Are we enabled?
        if (attributes.containsKey("propertiesControl")) {
            // The value has the form "a|b" and is used as a property lookup pair; a value with any
            // other number of parts is ignored and the button is built.
            String[] split = StringUtils.split((String)attributes.get("propertiesControl"), '|');
            if (split != null && split.length == 2) {
                Object o = PropertiesUtilities.getProperty(split[0], split[1]);
                // Only a String property that TextUtilities.isTrue rejects returns null; a missing
                // or non-String property keeps the button.
                if (o != null && o instanceof String && !TextUtilities.isTrue((String)o)) return null;
            }
        }
        b = new PButton();

        String type = (String)attributes.get("type");
        // "type" must be present, since a missing entry throws NullPointerException here.
        if (type.equals("toolBarItem")) {

            // Only toolbar items get a preferred size from "dimension" and a listener that
            // consumes and logs clicks whose count is above 1.
            if (attributes.containsKey("dimension"))
                b.setPreferredSize((Dimension)attributes.get("dimension"));

            b.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() > 1) {
                        e.consume();
                        DebugUtilities.debugln(" mouse multi click ignored.... "
                                                   +e.getClickCount());
                    }
                }
            });
        }

        if (!attributes.containsKey("action")) {
            DebugUtilities.debugln("No action associated with MenuItem - "+
                                   (String)attributes.get("label"));
        } else if (MemberUtilities.isActionPooled((String)attributes.get("action"))) {
            // A pooled action is shared by every component built for the same "action" name; the
            // "actionType" set here can be overwritten by a later button, which is why
            // fireActionPerformed sets it again.
            action = MemberUtilities.getAction((String)attributes.get("action"));
            b.setAction(action);
            action.putValue("actionType", attributes.get("label"));
            DebugUtilities.debugln(" action type ...... "+attributes.get("label"));

            if(State.getApplication() != null) {
                action.setParent(State.getApplication());
            }
        } else {
            try {
                // PAction.createPAction returns the action registered in PropertiesUtilities or
                // instantiates the named class; any exception raised on this path is only logged,
                // and the button is kept.
                action = PAction.createPAction(attributes);
                b.setAction(action);

                if(State.getApplication() != null) {
                    action.setParent(State.getApplication());
                }
                // Pooling lets later buttons and menu items with the same "action" name reuse this
                // instance.
                MemberUtilities.putAction((String)attributes.get("action"), action);
            } catch (Exception e) {
                DebugUtilities.debugln("Cannot create PAction");
            }
        }

        // The literal tag is kept even when no text is shown, because the save/cancel logging and
        // "actionType" rely on it.
        if (attributes.containsKey("label")) b.setLiteralTag((String)attributes.get("label"));
        // Text is shown only when type contains "text" in any case, so "toolBarItem" gets none.
        if (TextUtilities.stringContainsIgnoreCase(type, "text") && attributes.containsKey("label")) {
            label = PTranslationState.translateText((String)attributes.get("label"));
            b.setText(label);
        }
        if (attributes.containsKey("toolTipText")) {
            String litValue = (String)attributes.get("toolTipText");
            String value    = PTranslationState.translateText(litValue);
            b.setToolTipText(value);
        }
        if (attributes.containsKey("actionCommand")) {
            String cmdValue = (String)attributes.get("actionCommand");
            b.setActionCommand(cmdValue);
        }
        if (attributes.containsKey("focusOverride")) {
            // new Boolean(String) is true only for "true" ignoring case; any other value clears
            // the override.
            Boolean opt = new Boolean((String)attributes.get("focusOverride"));
            b.setFocusOverride(opt.booleanValue());
        }

        if (attributes.containsKey("icon")) {
            String file = (String)attributes.get("icon");

            try {
                Image image = ImageUtilities.blockingLoad(file);
                b.setIcon(new ImageIcon(image));
            } catch (NullPointerException np) {
                DebugUtilities.warnln("icon image not found "+file);
            }
        }

        b.setHorizontalAlignment(CENTER);
        b.setHorizontalTextPosition(CENTER);
        // Set last, so every button from this factory starts non-focusable.
        b.setFocusable(false);

        MemberUtilities.setEnabledObservers(b, attributes);

        return b;
    }

protected void fireActionPerformed(ActionEvent ae){
	// log save and cancel clicks for the debug center
	if(literalTag != null && (literalTag.equalsIgnoreCase("save") || literalTag.equalsIgnoreCase("cancel")) ){
		ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE, "--------"+literalTag+" button was hit");
	}
	// Set again on every click, because another button built later with the same pooled action may
	// have replaced "actionType".
	if(super.getAction() != null && super.getLiteralTag()!=null){
		super.getAction().putValue("actionType", super.getLiteralTag());
	}
	super.fireActionPerformed(ae);
}

} // PButton

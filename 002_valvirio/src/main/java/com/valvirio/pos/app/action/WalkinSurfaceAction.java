/*
 * Routes toolbar button clicks to the open walk-in PosPurchasesPanel, choosing save, cancel, edit
 * or delete from the button's literal tag. Events from anything other than a PButton, or with an
 * unknown tag, are ignored.
 */
package com.valvirio.pos.app.action;

import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PButton;

import java.awt.event.ActionEvent;

public class WalkinSurfaceAction extends PAction
{
    private final static int SAVE       = 1;
    private final static int CANCEL     = 2;
    private final static int NEW        = 3;
    private final static int EDIT       = 4;
    private final static int DELETE     = 5;
    /**
     * Cached after the first successful lookup; while no walk-in frame is open the lookup returns
     * null and is repeated on the next click.
     */
    private PosPurchasesPanel posPurchasesPanel = null;

    private static int getActionType(PButton src) {
        String litTag = src.getLiteralTag();
        // Tags are matched without regard to case, so "Save" and "SAVE" both give SAVE; any other
        // tag gives -1.
        if (litTag.equalsIgnoreCase("save"))        return SAVE;
        if (litTag.equalsIgnoreCase("cancel"))      return CANCEL;
        if (litTag.equalsIgnoreCase("new"))         return NEW;
        if (litTag.equalsIgnoreCase("edit"))        return EDIT;
        if (litTag.equalsIgnoreCase("delete"))      return DELETE;
        return -1;
    }

    private PosPurchasesPanel getPosPurchasesInstance() {
        if (posPurchasesPanel == null) {
            posPurchasesPanel = WalkinAdmin.getPosPurchasesInstance();
        }
        return posPurchasesPanel;
    }

    public void actionPerformed(ActionEvent e) {
        int actionType = -1;

        if (e.getSource() instanceof PButton)
          actionType = getActionType((PButton)e.getSource());

        if (actionType == -1) return;

        PosPurchasesPanel ppp = getPosPurchasesInstance();
        // With no open walk-in frame there is no panel, so the click does nothing.
        if (ppp == null) {
            return;
        }
        switch (actionType) {
            case SAVE:
                ppp.save();
                break;
            case CANCEL:
                ppp.cancel();
                break;
            case EDIT:
                ppp.edit();
                break;
            case DELETE:
                ppp.delete();
                break;
            default:
                break;
        }
    }
}

package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.LiteralTagged;

import java.awt.event.ActionEvent;

/**
 * Allows for changing the Java look and feel. The tag of the menu option is used to determine the
 * change made.
 *
 * @see LAFUtilities#changeThemes
 */

public class PChangeThemeAction
    extends PAction {
    public PChangeThemeAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // Sources without a literal tag are ignored. The tag selects the theme, and this action is
        // passed along too.
        if (o instanceof LiteralTagged) {
            // perform action to change LAF
            LAFUtilities.changeThemes( ( (LiteralTagged) o).getLiteralTag(), this);
        }
    }
}

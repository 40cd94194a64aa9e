/*
 * Runs an external command configured in the "external" properties. The menu item's literal tag is
 * the key, and its value is passed to ExecuteUtilities.runCommand. Sources that are not
 * LiteralTagged do nothing.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.ExecuteUtilities;
import com.valvirio.util.LiteralTagged;
import com.valvirio.util.PropertiesUtilities;

import java.awt.event.ActionEvent;
import java.util.Map;

/**
 * Perform user defined system command.
 */

public class PSystemAction
    extends PAction {
    public PSystemAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        Object o = e.getSource();
        if (o instanceof LiteralTagged) {

            String tag = ( (LiteralTagged) o).getLiteralTag();
            // A tag missing from these properties yields null for runCommand.
            Map<String, Object> properties = PropertiesUtilities.getPropertiesAsMap("external");
            // run the command configured under the menu tag
            ExecuteUtilities.runCommand((String) properties.get(tag));

        }
    }
}

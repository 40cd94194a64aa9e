/*
 * Shows a username field and a password field, each with a label, on a GridBagLayout panel. The
 * caller creates both fields and passes them in. This panel never reads them, so the caller keeps
 * the references and reads what the user typed.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public class SecurityGroupSignoffPanel extends PPanel {

    private PTextField username = null;
    private PPasswordField password = null;

    /**
     * The fields are stored before init runs because init adds them to the panel; if the order
     * were swapped, init would add null components.
     */
    public SecurityGroupSignoffPanel(PTextField username, PPasswordField password) {
        super();
        this.username = username;
        this.password = password;
        // The layout has to be in place before init, since every call there passes
        // GridBagConstraints values that only GridBagLayout uses.
        setLayout(new GridBagLayout());
        init();
    }

    private void init() {
        // These labels take the literal texts "username" and "password".
        PLabel usernameLbl = new PLabel("username");
        PLabel passwordLbl = new PLabel("password");

        G.makeComponent(this, G.vert(11),               0,  0,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11),               0,  0,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(110),              3,  0,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // Labels are passed NORTHEAST with no fill. Fields are passed NORTHWEST with HORIZONTAL
        // fill, so each label lines up against the right edge beside its field.
        G.makeComponent(this, usernameLbl,              1,  1,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11),               2,  0,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, username,                 3,  1,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(7),                0,  2,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, passwordLbl,              1,  3,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        // The password field gets the same anchor and fill as the username field and the same
        // first numeric argument, 3, so the two line up.
        G.makeComponent(this, password,                 3,  3,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),               4,  4,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11),               4,  4,  1,  1,   0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
}

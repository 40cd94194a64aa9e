/*
 * Builds an internal frame that holds one BalanceDrawerPanel in the centre of its content pane.
 */
package com.valvirio.pos.app;

import com.valvirio.pos.app.panel.BalanceDrawerPanel;
import com.valvirio.util.browser.app.PIFBrowserEnabled;

import java.awt.BorderLayout;

/**
 * Frame hosting the balance drawer panel.
 */
public class BalanceDrawerAdmin extends PIFBrowserEnabled
{

    private BalanceDrawerPanel panel = null;


    public BalanceDrawerAdmin() {
        super();
        // init must run before lay, since lay adds the panel that init creates; setFrame comes
        // last, once the content exists.
        init();
        lay();
        this.setFrame();
    }


    private void init() {
        panel = new BalanceDrawerPanel();
    }

    private void lay() {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add("Center", panel);
    }


    public void purge() {
        super.purge();
    }
}

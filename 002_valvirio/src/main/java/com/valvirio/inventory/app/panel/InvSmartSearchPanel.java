/*
 * A search strip made of a text field, a red preview label and a Search button, with a function
 * combo that is shown only for some customers. When the field loses focus, its text is classified
 * by InvEvalSearchInput and the formatted guess appears in the preview label. Pressing Search
 * sends getSearchCriteria to the ResetSearchTarget given at construction or through setApp. The
 * behavior flags are read only inside init, so they must be set before init runs, as every
 * constructor does.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.customer.app.SearchCriteria;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.inventory.util.InvEvalSearchInput;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;
import org.apache.commons.lang.StringUtils;

public class InvSmartSearchPanel extends PPanel implements SearchCriteria {
    /**
     * Holds the last formatted guess, set when the field loses focus and shown in the ghost label.
     */
    protected String smartSearchFormattedText = "";

    protected PButton searchButton = null;
    protected PTextField searchField = null;
    /**
     * Red preview label showing how the field's text will be interpreted; it is hidden when there
     * is no text or no guessed type.
     */
    protected PLabel ghost = null;
    protected ResetSearchTarget app = null;

    /**
     * Read only during init; when true, an Enter release on the Search button also runs the
     * search.
     */
    protected boolean useKeyListener = true;
    /**
     * Read only during init; when true, Enter key presses in the search field are consumed.
     */
    protected boolean supressScanTerminateKey = false;

    protected PComboBox searchFunctionCombo = null;

    public InvSmartSearchPanel() {
        this.setLayout(new GridBagLayout());
        this.init();
    }

    public InvSmartSearchPanel(ResetSearchTarget app) {
        this.setLayout(new GridBagLayout());
        this.app = app;
        this.init();
    }

    /**
     * altLayout is not stored or read by this class.
     */
    public InvSmartSearchPanel(ResetSearchTarget app, boolean altLayout, boolean useKeyListener) {
        this.setLayout(new GridBagLayout());
        this.app = app;
        this.useKeyListener = useKeyListener;
        this.init();
    }

    public InvSmartSearchPanel(ResetSearchTarget app, boolean altLayout, boolean useKeyListener, boolean supressScanTerminateKey) {
        this.setLayout(new GridBagLayout());
        this.app = app;
        this.useKeyListener = useKeyListener;
        this.supressScanTerminateKey = supressScanTerminateKey;
        this.init();
    }

    /**
     * The map key and value are both taken from the field's current text. The value is the
     * formatted text with its label stripped, or the trimmed text when no type is guessed.
     */
    public Map<String, Object> getSearchCriteria() {
        Map<String, Object> hm = new HashMap();
        String text = StringUtils.trimToEmpty(this.searchField.getText());
        // The guess takes both the trimmed text and the combo's current selection, so the same
        // text can map to different types.
        String type = InvEvalSearchInput.evaluateGuess(text, (String)this.searchFunctionCombo.getSelectedValue());
        String value = StringUtils.isNotEmpty(text) && StringUtils.isNotEmpty(type) ? stripSmartSearchFormattedText(InvEvalSearchInput.format(type, text, true)) : text;
        DebugUtilities.debugln(" evaluate search result = " + type + " - text " + value);
        // The result always holds exactly one entry. With empty text, the value is also empty.
        hm.put(type, value);
        return hm;
    }

    /**
     * Splits on ':' and returns the trimmed second piece. For example, "Serial: AB12" gives
     * "AB12". Text with no colon gives an empty string, and "a:b:c" gives only "b".
     */
    private static String stripSmartSearchFormattedText(String in) {
        String[] parts = StringUtils.split(in, ':');
        return parts.length < 2 ? "" : StringUtils.trimToEmpty(parts[1]);
    }

    private void init() {
        this.searchButton = new PButton("Search");
        // Runs the search with index and search type 0 and the list size from CusSearch. Nothing
        // happens when no target is set.
        this.searchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (InvSmartSearchPanel.this.app != null) {
                    InvSmartSearchPanel.this.app.resetSearchTarget(0, 0, InvSmartSearchPanel.this.getSearchCriteria(), CusSearch.getListSize());
                }

            }
        });
        if (this.useKeyListener) {
            this.searchButton.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent ev) {
                    int code = ev.getKeyCode();
                    // Enter is detected by comparing the key's display text with "Enter", ignoring
                    // case, rather than by comparing key codes.
                    if (KeyEvent.getKeyText(code).equalsIgnoreCase("Enter") && InvSmartSearchPanel.this.app != null) {
                        InvSmartSearchPanel.this.app.resetSearchTarget(0, 0, InvSmartSearchPanel.this.getSearchCriteria(), CusSearch.getListSize());
                    }

                }
            });
        }

        this.searchField = new PTextField();
        this.searchField.setMinimalSize(true);
        // Recomputes the preview each time the field loses focus, so the label reflects the text
        // only as of the last focus change.
        this.searchField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                String eval = StringUtils.trimToEmpty(InvSmartSearchPanel.this.searchField.getText());
                String type = InvEvalSearchInput.evaluateGuess(eval, (String)InvSmartSearchPanel.this.searchFunctionCombo.getSelectedValue());
                if (StringUtils.isNotEmpty(eval) && StringUtils.isNotEmpty(type)) {
                    InvSmartSearchPanel.this.setSmartSearchFormattedText(InvEvalSearchInput.format(type, eval, true));
                    InvSmartSearchPanel.this.ghost.setText(InvSmartSearchPanel.this.getSmartSearchFormattedText());
                    InvSmartSearchPanel.this.ghost.setVisible(true);
                } else {
                    InvSmartSearchPanel.this.ghost.setVisible(false);
                }

            }
        });
        if (this.supressScanTerminateKey) {
            this.searchField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent ev) {
                    int code = ev.getKeyCode();
                    // Consuming the press keeps later handling, such as the field's key bindings,
                    // from acting on it.
                    if (code == KeyEvent.VK_ENTER) {
                        ev.consume();
                    }

                }
            });
        }

        // When the customer search property is true, typing Enter in the field moves focus to the
        // Search button and does not run the search itself.
        Object o = PropertiesUtilities.getProperty("customerSearchApp", "smartSearchEnableReturn");
        if (o != null && TextUtilities.isTrue((String)o)) {
            this.searchField.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent ev) {
                    if (ev.getKeyChar() == '\n') {
                        InvSmartSearchPanel.this.searchButton.requestFocus();
                    }

                }
            });
        }

        PLabel label = new PLabel("Smart Search");
        label.setVerticalTextPosition(SwingConstants.BOTTOM);
        label.setVerticalAlignment(SwingConstants.BOTTOM);
        PLabel sizeL = new PLabel("List Size");
        sizeL.setVerticalTextPosition(SwingConstants.BOTTOM);
        sizeL.setVerticalAlignment(SwingConstants.BOTTOM);
        PLabel exactL = new PLabel("Exact search");
        exactL.setVerticalTextPosition(SwingConstants.BOTTOM);
        exactL.setVerticalAlignment(SwingConstants.BOTTOM);
        // The run of spaces gives the label a width before any preview text is set.
        this.ghost = new PLabel("                                                                ");
        this.ghost.setForeground(Color.red);
        this.ghost.setVerticalTextPosition(SwingConstants.BOTTOM);
        this.ghost.setVerticalAlignment(SwingConstants.BOTTOM);
        this.ghost.setVisible(true);
        this.ghost.setEnabled(true);
        // The combo is always created, even when the button panel does not show it, because
        // getSearchCriteria and the focus listener both read its selected value.
        this.searchFunctionCombo = POSUtil.getSearchInventoryFunctionCombo();
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(40), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(150), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(150), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.searchField, 3, 1, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, this.ghost, 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        // Created after the button and combo exist, because SearchButtonPanel reads both from this
        // panel when it is constructed.
        G.makeComponent(this, new InvSmartSearchPanel.SearchButtonPanel(), 3, 5, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 10, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 10, 6, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
    }

    public String getSmartSearchFormattedText() {
        return this.smartSearchFormattedText;
    }

    public void setSmartSearchFormattedText(String smartSearchFormattedText) {
        this.smartSearchFormattedText = smartSearchFormattedText;
    }

    public void setApp(ResetSearchTarget app) {
        this.app = app;
    }

    /**
     * Places the outer panel's Search button, followed by the function combo when POSUtil reports
     * that the customer uses it. Otherwise the combo stays off screen but is still consulted.
     */
    class SearchButtonPanel extends PPanel {
        public SearchButtonPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, InvSmartSearchPanel.this.searchButton, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            if (POSUtil.customerUsesSearchInventoryFunctionCombo()) {
                G.makeComponent(this, G.horz(5), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                G.makeComponent(this, InvSmartSearchPanel.this.searchFunctionCombo, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }

        }
    }
}

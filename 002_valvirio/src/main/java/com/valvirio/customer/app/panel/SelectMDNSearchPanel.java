/*
 * Lists unassigned MDNs for picking one, with area code, exchange and line query fields and a
 * Search button underneath. The list sits in the right pane of a split pane whose divider is
 * hidden. Each search builds a new UnassignedMDNListPanel from the field values and swaps it in.
 * The inner panels read the outer query fields directly, so initComponents must create them before
 * initLayout or any list panel runs. Clicking an entry only shows its MDN text in the status
 * panel.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class SelectMDNSearchPanel extends PPanel {

    /**
     * Holds the list that is currently shown; setListInSwap replaces its content.
     */
    SwapList swapList = null;
    /**
     * The inner panels share these query fields. The list panels read them through the get*QValue
     * methods and may write values back into them.
     */
    RegExFormattedTextField areaCodeQuery = null;
    RegExFormattedTextField exchangeQuery = null;
    RegExFormattedTextField lineQuery = null;
    /**
     * initComponents disables this field, and none of the get*QValue methods read it.
     */
    RegExFormattedTextField sizeQuery = null;
    PLabel typeLabel = null;
    PLabel phoneL = null;
    PLabel sizeL = null;
    PButton reRetrieve = null;

    /**
     * initComponents has to run first, because initLayout and the list panel use the fields it
     * creates.
     */
    public SelectMDNSearchPanel() {
        super(new GridBagLayout());
        initComponents();
        initLayout();
        // The query fields are still empty at this point, so the first list comes from the
        // unfiltered DelUtil call.
        setListInSwap(new UnassignedMDNListPanel());
    }

    /**
     * A non-static inner class, so it reads and writes the outer panel's query fields.
     */
    class UnassignedMDNListPanel extends PPanel {
        PList list = null;

        public UnassignedMDNListPanel() {
            super(new BorderLayout());
            initData();
            this.add(list);
        }

        /**
         * Non-zero values are written back into the fields before initData reads them. For
         * example, a typed "012" parses to 12 and the field then shows "12". A zero such as "000"
         * leaves the text as it is, and initData treats it as absent.
         */
        public UnassignedMDNListPanel(Integer areaCode, Integer exchange, Integer line) {
            super(new BorderLayout());

            if (areaCode != null && areaCode.intValue() != 0)
                areaCodeQuery.setText(areaCode.toString());
            if (exchange != null && exchange.intValue() != 0)
                exchangeQuery.setText(exchange.toString());
            if (line != null && line.intValue() != 0)
                lineQuery.setText(line.toString());
            initData();
            this.add(list);
        }

        /**
         * The filtered DelUtil call is used only when both the area code and the exchange are
         * non-null and non-zero; the line value has no part in it. For example, 212 with an empty
         * exchange falls through to the unfiltered call.
         */
        protected void initData() {
            Integer cnValue = new Integer(1);
            Integer acValue = getAreaCodeQValue();
            Integer exValue = getExchangeQValue();

            if (acValue != null && acValue.intValue() != 0 && exValue != null && exValue.intValue() != 0) {
                list = DelUtil.getUnassignedMDNsAsPList(cnValue, acValue, exValue);
            } else {
                list = DelUtil.getUnassignedMDNsAsPList();
            }
            // With single selection, getSelectedValue returns the one entry the click landed on.
            list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            list.addMouseListener(new SelListener());
        }

        /**
         * Uses the same click rule as the result table: one click on Webswing, two on the desktop.
         * Other clicks are consumed.
         */
        class SelListener extends MouseAdapter {
            @Override
            public void mouseClicked(MouseEvent me) {
                if(WebswingUtil.isWebswing()) {
                    if ( me.getClickCount() == 1) {
                        Object o = list.getSelectedValue();
                        // Only UnassignedMDN entries are passed on; any other value in the list is
                        // ignored.
                        if (o != null && o instanceof UnassignedMDN)
                            setMDN((UnassignedMDN)o);
                    } else {
                        me.consume(); //no double click in webswing context
                    }
                } else {
                    if ( me.getClickCount() == 2) {
                        Object o = list.getSelectedValue();
                        if (o != null && o instanceof UnassignedMDN)
                            setMDN((UnassignedMDN)o);
                    } else {
                        me.consume(); //no single click on desktop context
                    }
                }
            }
        }
    }

    /**
     * Adds the shared outer query fields, separated by "-" labels. Swing lets a component have
     * only one parent, so it must be built only once; QueryPanel does this in initLayout.
     */
    class PhoneNumberPanel extends PPanel {
        public PhoneNumberPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, G.horz(3),          1,  0, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3),          3,  0, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3),          5,  0, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3),          7,  0, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(32),         0,  0, 1, 1,  0.50, 0.50, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(32),         4,  0, 1, 1,  0.50, 0.50, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(42),         8,  0, 1, 1,  0.50, 0.50, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, areaCodeQuery,      0,  1, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, new PLabel("-"),    2,  1, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, exchangeQuery,      4,  1, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, new PLabel("-"),    6,  1, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, lineQuery,          8,  1, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.horz(3),          9,  0, 0, 1,  1.00, 1.00, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
    }

    /**
     * Adds the phone number row, the size field and the Search button, all of which initComponents
     * creates beforehand.
     */
    class QueryPanel extends PPanel {
        public QueryPanel() {
            super (new GridBagLayout());
            G.makeComponent(this, G.horz(32),  2,  0, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(100), 3,  0, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, phoneL,      0,  3, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5),   1,  0, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new PhoneNumberPanel(), 2,  3, 2, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(7),   0,  4, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, sizeL,       0,  5, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, sizeQuery,   2,  5, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(7),   0,  6, 1, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, reRetrieve,  2,  7, 2, 1,  0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * The left side is an empty panel and the divider sits at 0 with zero width, so the right side
     * takes up the whole pane.
     */
    class SwapList extends PSplitPane { // list is shown in the right component, divider hidden
        public SwapList() {
            super(PSplitPane.HORIZONTAL_SPLIT, new PPanel(), new PPanel());
            setBorder(null);
            setDividerLocation(0);
            setDividerSize(0);
        }

        /**
         * Each swap wraps the new panel in a fresh JScrollPane and replaces the previous right
         * component. The divider is set back to 0 afterwards so the empty left side stays
         * collapsed.
         */
        public void set(PPanel panel) {
            setRightComponent(new JScrollPane(panel));
            setDividerLocation(0);
        }
    }

    /**
     * This uses swapList, typeLabel and the QueryPanel built from the initComponents fields, so it
     * must come after initComponents.
     */
    protected void initLayout() {
        G.makeComponent(this, G.horz(21),        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(21),        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(125),       1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(25),        2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(220),       0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, typeLabel,         1, 1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(7),         0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, swapList,          1, 3, 4, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(15),        0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, new QueryPanel(),  3, 5, 4, 7, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.horz(11),        7, 12, 0, 0, 0.8, 0.8, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11),        7, 12, 0, 0, 0.8, 0.8, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Creates the fields as GENERICNUM, with maximum lengths of 3 for the area code, 3 for the
     * exchange and 4 for the line.
     */
    protected void initComponents() {
        swapList = new SwapList();
        typeLabel =PLabel.getInstance("unassigned_mdns");
        phoneL = PLabel.getInstance("search_by_phone_number");
        sizeL = PLabel.getInstance("result_size");
        areaCodeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        areaCodeQuery.setMaxLength(3);
        exchangeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        exchangeQuery.setMaxLength(3);
        lineQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        lineQuery.setMaxLength(4);

        areaCodeQuery.setMinimalSize(true);
        exchangeQuery.setMinimalSize(true);
        lineQuery.setMinimalSize(true);
        sizeQuery = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM);
        sizeQuery.setMaxLength(3);
        sizeQuery.setMinimalSize(true);
        sizeQuery.setEnabled(false);
        reRetrieve = new PButton(PTranslationState.translateText("search"));
        // Each press reads the current field values and builds a new list panel, which runs a
        // fresh query and replaces the one shown.
        reRetrieve.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                setListInSwap(new UnassignedMDNListPanel(
                        getAreaCodeQValue(), getExchangeQValue(), getLineQValue()));
            }
        } );
    }

    /**
     * Shows the MDN string in the status panel, with 3000 passed to the timer; nothing else is
     * done with the selection.
     */
    protected void setMDN(UnassignedMDN unAssignedMDN) {
        PStatusPanel.showStatus(new PStatusTimer(unAssignedMDN.getMDNAsString(), 3000));
    }

    /**
     * The check on swapList matters only if this were called before initComponents. A null panel
     * leaves the current list in place.
     */
    protected void setListInSwap(UnassignedMDNListPanel panel) {
        if (swapList != null && panel != null) {
            swapList.set(panel);
        }
    }

    /**
     * Returns null when the field is missing or its text is empty; otherwise it parses the trimmed
     * text, so " 212 " becomes 212. Text that is not a number makes new Integer throw
     * NumberFormatException.
     */
    protected Integer getAreaCodeQValue() {
        String text = "";
        Integer ac = null;
        if (areaCodeQuery != null) {
            text = areaCodeQuery.getText();
            if (!TextUtilities.isEmpty(text)) {
                ac = new Integer(StringUtils.trimToEmpty(text));
            }
        }
        return ac;
    }

    /**
     * Parses the exchange the same way as the area code, returning null for empty text.
     */
    protected Integer getExchangeQValue() {
        String text = "";
        Integer ex = null;
        if (exchangeQuery != null) {
            text = exchangeQuery.getText();
            if (!TextUtilities.isEmpty(text)) {
                ex = new Integer(StringUtils.trimToEmpty(text));
            }
        }
        return ex;
    }

    /**
     * Parses the line number the same way; the only caller is the Search button.
     */
    protected Integer getLineQValue() {
        String text = "";
        Integer ln = null;
        if (lineQuery != null) {
            text = lineQuery.getText();
            if (!TextUtilities.isEmpty(text)) {
                ln = new Integer(StringUtils.trimToEmpty(text));
            }
        }
        return ln;
    }

}

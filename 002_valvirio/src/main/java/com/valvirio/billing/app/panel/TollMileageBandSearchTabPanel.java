/*
 * Builds a two-tab search window for toll mileage bands. The first tab holds a rate-plan combo and
 * a search button, and the second holds the result tree. Pressing search loads the tree for the
 * selected plan into the tree panel, expands every node and switches to the results tab. The tree
 * panel is created lazily and then reused, so the results tab and the search handler work on the
 * same instance.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TreeUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TollMileageBandSearchTabPanel extends PPanel
{

    /**
     * Frame handed to the tree panel. It must be assigned before the tab pane is built, because
     * building the tabs creates the tree panel from this field.
     */
    protected PInternalFrame pif;
    protected TollMileageBandTreePanel treePanel;
    protected TollBandSearchTabPanelInner tabPane;

    public TollMileageBandSearchTabPanel(PInternalFrame pif)
    {
        this.setLayout(new BorderLayout());
        // This assignment comes before the tab pane is built because that constructor calls
        // getTreePanel(), which reads this field. With the order swapped, the tree panel would be
        // built with a null frame.
        this.pif = pif;
        super.setAnnulSurface(true);
        tabPane = new TollBandSearchTabPanelInner(pif);

        add(tabPane, BorderLayout.CENTER);
    }

    protected class TollBandSearchTabPanelInner extends PTabPane
    {

        public TollBandSearchTabPanelInner(PInternalFrame pif)
        {
            // Tab order matters: the search handler selects index 1, which is the second entry
            // here, the results tree.
            super(new PMapEntry[]
                    {
                            new PMapEntry(PTranslationState.translateText("search_toll_mileage_band"), new SearchTollBandPanel())
                            , new PMapEntry(PTranslationState.translateText("search_toll_mileage_band_results"), getTreePanel())
                    });
        }
    }

    /**
     * Creates the tree panel on the first call and returns that same panel afterwards. The results
     * tab and the search handler both go through here, so they always share one tree.
     */
    protected TollMileageBandTreePanel getTreePanel()
    {
        if (treePanel == null)
        {
            treePanel = new TollMileageBandTreePanel(pif);
        }
        return treePanel;
    }

    /**
     * Search form for the first tab: a rate-plan combo and a button that fills the results tree.
     */
    class SearchTollBandPanel extends PPanel
    {

        protected PComboBox planCombo;
        protected PButton searchButton;

        public SearchTollBandPanel()
        {
            this.setLayout(new GridBagLayout());
            init();
        }

        private void init()
        {
            PLabel title = new PLabel();
            title.setText("toll_mileage_band_search_info");
            PLabel planLabel = new PLabel();
            planLabel.setText("toll_rate_plan");

            /*
             * Bands at 0, 0 control the top and left spacing.
             */
            G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, planLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getPlanCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, getSearchButton(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            /*
             * Expansion glue Band 1.
             */
            G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.2, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }

        /*
         * WIDGETS PLAN
         */
        private PComboBox getPlanCombo()
        {
            if (planCombo == null)
            {
                // Built once from the toll rate plan codes; later calls return the same combo.
                planCombo = PComboBox.create(CodesUtilities.getTollRatePlans(), PComboBox.FIRST_ELEMENT_NONE);
            }
            return planCombo;
        }

        private PButton getSearchButton()
        {
            if (searchButton == null)
            {
                searchButton = new PButton();
                searchButton.setText(PTranslationState.translateText("search"));
                searchButton.addActionListener(new ActionListener()
                {
                    @Override
                    public void actionPerformed(ActionEvent ev)
                    {
                        // Replaces the whole tree model instead of editing nodes, so the results
                        // of an earlier search are dropped. The selected plan is passed on as a
                        // String.
                        getTreePanel().setTreeModel(BillingUtilities.getTollMileageBandsTree((String) planCombo.getSelectedItem()));
                        TreeUtilities.expandAll(getTreePanel().getTreeFromPanel(), true);
                        // Index 1 is the results tab, the second entry given to
                        // TollBandSearchTabPanelInner.
                        tabPane.setSelectedIndex(1);
                    }
                });
            }
            return searchButton;
        }
    }
}

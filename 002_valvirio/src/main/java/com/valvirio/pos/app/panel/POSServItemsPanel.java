/*
 * Lets the user step through service and account items waiting for the point of sale: a combo on
 * top lists item panels, and the one selected fills the bottom of a vertical split pane. The
 * static methods act on the most recently constructed instance through selfRef.
 * setServItemComboFromInsertSequence gathers qualifying items, loads them into the combo and adds
 * each to VirtualInvoicePanel. It returns early while the combo holds anything, so
 * clearServItemCombo, which restores each panel's install amount and empties the combo, must run
 * before a refill can happen.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.pos.util.POSServItemDisplay;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OverrideSurfaceFunctionAction;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

import org.apache.commons.lang.StringUtils;

public class POSServItemsPanel extends PPanel implements OverrideSurfaceFunctionAction
{
    /**
     * Set by the constructor and read by every static method; clearStaticReferences sets it back
     * to null. selectDisplay and setServItemComboFromInsertSequence return at once while it is
     * null, but clearServItemCombo reads it directly.
     */
    protected static POSServItemsPanel selfRef = null;

    /**
     * Last combo index the item listener acted on, -1 before any. An item event for the same index
     * returns early, so the bottom panel is swapped only when the index really changes.
     */
    protected int comboSelNdx = -1;

    protected PSplitPane psp = null;

    protected PComboBox itemCombo = null;

    public POSServItemsPanel()
    {
        super(new BorderLayout());
        // Replaces any earlier instance, so the static methods from then on drive this panel only.
        selfRef = this;
        init();
        lay();
    }
    
    /**
     * Empty body: no override action changes this panel.
     */
    public void actionPerformedOverride(String action)
    {
    }

    /**
     * Scans the combo's values in order and returns the first POSServItemPanel whose code equals
     * the given one after trimming both, ignoring case, or -1. A null code counts as "", so " ab1
     * " matches "AB1", and entries that aren't item panels are skipped.
     */
    private int getIndexFromCode(String code)
    {
        PComboModel pcm = (PComboModel)itemCombo.getModel();
        int ndx = -1;
        Object o = null;
        
        for (int i = 0; i < pcm.getSize(); i++)
        {
            o = pcm.getSelectedValue(i);
            
            if (o instanceof POSServItemPanel)
            {
                String c1 = (String)((POSServItemPanel)o).getCode();
                
                if (StringUtils.trimToEmpty(code).equalsIgnoreCase(StringUtils.trimToEmpty(c1)))
                {
                    ndx = i;
                    break;
                }
            }
        }
        
        return ndx;
    }

    /**
     * Does nothing when no instance exists or no code matches. Setting the index fires the item
     * listener, which puts the matching panel in the bottom pane.
     */
    public static void selectDisplay(String code)
    {
        if (selfRef == null)
            return;
        
        int ndx = -1;
        
        ndx = selfRef.getIndexFromCode(code);
        
        if (ndx > -1)
            selfRef.itemCombo.setSelectedIndex(ndx);
    }
    
    /**
     * Returns the selected value only when it is a POSServItemPanel, cast to POSServItemDisplay,
     * and null for an empty combo or any other value.
     */
    public POSServItemDisplay getSelectedDisplay()
    {
        Object o = itemCombo.getSelectedValue();
        
        if (o != null)
        {
            if (o instanceof POSServItemPanel)
                return (POSServItemDisplay)o;
        }
        
        return null;
    }

    private void init()
    {
        // A zero divider size hides the divider, and location 85 gives the top pane a fixed strip
        // for the combo.
        psp = new PSplitPane(JSplitPane.VERTICAL_SPLIT);
        itemCombo = new PComboBox();
        
        itemCombo.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent ie)
            {
                int ndx = itemCombo.getSelectedIndex();
                
                if (ndx == comboSelNdx)
                    return;
                
                // Record the index before swapping so a repeated event for it does nothing.
                comboSelNdx = ndx;
                // A selection that is not an item panel, as with an empty model, gets a blank
                // PPanel so no earlier item's panel stays on screen.
                Object o = itemCombo.getSelectedValue();

                if (o instanceof POSServItemPanel)
                    psp.setBottomComponent((POSServItemPanel)o);
                else
                    psp.setBottomComponent(new PPanel());
            }
        });
        
        psp.setTopComponent(new ComboPanel());
        // Blank placeholder until items are loaded or selected.
        psp.setBottomComponent(new PPanel());
        psp.setDividerSize(0);
        psp.setDividerLocation(85);
    }

    private void lay()
    {
        add("Center", psp);
    }

    /**
     * Calls reinstateConstructorInstallAmount on each item panel before the model is thrown away.
     */
    public static void clearServItemCombo()
    {
        Object o = null;
        
        if (selfRef.itemCombo != null)
        {
            for (int i = 0; i < selfRef.itemCombo.getModel().getSize(); i++)
            {
                o = selfRef.itemCombo.getValueAt(i);
                
                if (o instanceof POSServItemPanel)
                    ((POSServItemPanel)o).reinstateConstructorInstallAmount();
            }
            
            // An empty model makes the size 0 again, which is what lets the next
            // setServItemComboFromInsertSequence call gather items.
            selfRef.itemCombo.setModel(new PComboModel(new String[] {},
                                                       new String[] {}));
            selfRef.psp.setBottomComponent(new PPanel());
        }
    }

    public static void setServItemComboFromInsertSequence()
    {
        if (selfRef == null)
            return;
        
        // Guard against refilling: items already listed would be gathered again and added to the
        // invoice a second time.
        if (selfRef.itemCombo.getModel().getSize() > 0)
            return;
        
        // make a list of the AccountItems and ServiceItems to show in the POS
        List<AccountItem> accountItems = AcctSrvItemUtils.getCurrentAccountItems();
        List<ServiceItem> serviceItems = AcctSrvItemUtils.getCurrentServiceItems();
        List<POSServItemPanel> vals = new ArrayList<POSServItemPanel>();
        List<String> labels = new ArrayList<String>();
        POSServItemPanel itemPanel = null;
        POSServItemPanel itemPanel2 = null;
        boolean add = false;
        boolean add2 = false;
        
        if (accountItems != null)
        {
            for (AccountItem ai : accountItems)
            {
                add = false;
                
                // Deleted items and items already on the virtual invoice are never gathered.
                if (ai.isDeleted() || VirtualInvoicePanel.alreadyAdded(ai))
                    continue;

                String status = ai.getItemStatus();
                String type = ai.getItemType();
                
                // Prepay accounts: types "A" and "T" qualify only when new; any other type only
                // with status "I". Otherwise status "R" qualifies only if the status changed, and
                // any other status only when new. For example, a non-prepay item with status "R"
                // and no change is skipped.
                if (PrepayUtilities.isaPrepayAccount())
                {
                    if (type.equalsIgnoreCase("A") || type.equalsIgnoreCase("T"))
                    {
                        if (ai.isNew())
                            add = true;
                    }
                    else if (status.equalsIgnoreCase("I"))
                        add = true;
                }
                else
                {
                    if (status.equalsIgnoreCase("R"))
                        add = ai.hasStatusChanged();
                    else if (ai.isNew())
                        add = true;
                }
                
                if (add)
                {
                    itemPanel = new POSServItemPanel(ai);
                    vals.add(itemPanel); 
                    labels.add(ai.toString());
                }
            }
        }
        
        if (serviceItems != null)
        {
            for (ServiceItem si : serviceItems)
            {
                add = false;

                if (si.isDeleted())
                    continue;
                
                // Each package item of a non-deleted service item is judged before its parent, so
                // package items go into the list ahead of the parent.
                List<ServiceItem> packageItems = si.getPackageItems();
                
                for (ServiceItem si2 : packageItems)
                {
                    add2 = false;
                    DebugUtilities.debugln("   pos gathering items - package item "
                                  + si2);
                    
                    if (si2.isDeleted() || VirtualInvoicePanel.alreadyAdded(si2))
                        continue;
                    
                    String status2 = si2.getV("status");
                    
                    DebugUtilities.debugln("   pos gathering items - package item ..... "
                                  + status2 + " new " + si2.isNew());
                    
                    // Prepay: status "I" or a new item qualifies; otherwise status "R" with a
                    // changed status qualifies only when remove items are not excluded from the
                    // POS. Non-prepay follows the same "R"/new rule as account items.
                    if (PrepayUtilities.isaPrepayAccount())
                    {
                        if (status2.equalsIgnoreCase("I") || si2.isNew())
                            add2 = true;
                        else
                        {
                            if (!PrepayUtilities.areRemoveItemsExcludedFromPOS())
                            {
                                if (status2.equalsIgnoreCase("R"))
                                {
                                    if (si2.hasStatusChanged())
                                        add2 = true;
                                }
                            }
                        }
                    }
                    else
                    {
                        if (status2.equalsIgnoreCase("R"))
                            add2 = si2.hasStatusChanged();
                        else if (si2.isNew())
                            add2 = true;
                    }
                    
                    if (add2)
                    {
                        itemPanel2 = new POSServItemPanel(si2);
                        vals.add(itemPanel2);
                        labels.add(si2.toString());
                    }
                }
                
                // This check comes after the package loop, so package items of a parent already on
                // the invoice are still considered.
                if (VirtualInvoicePanel.alreadyAdded(si))
                    continue;
                
                String status = si.getItemStatus();
                
                if (PrepayUtilities.isaPrepayAccount())
                {
                    if (status.equalsIgnoreCase("I") ||
                        si.isNew())
                        add = true;
                    else
                    {
                        if (!PrepayUtilities.areRemoveItemsExcludedFromPOS())
                        {
                            if (status.equalsIgnoreCase("R"))
                            {
                                if (si.hasStatusChanged())
                                    add = true;
                            }
                        }
                    }
                }
                else
                {
                    if (status.equalsIgnoreCase("R"))
                        add = si.hasStatusChanged();
                    else if (si.isNew())
                        add = true;
                }

                DebugUtilities.debugln("   pos gathering items - ..... "
                              + si);
                
                DebugUtilities.debugln("   pos gathering items - ..... "
                              + status + " new " + si.isNew()
                              + " add? " + add);
                
                if (add)
                {
                    itemPanel = new POSServItemPanel(si);
                    vals.add(itemPanel);
                    labels.add(si.toString());
                }
            }
        }
        
        // Nothing qualified: the combo stays empty and nothing is added to the invoice.
        if (vals.size() == 0)
            return;
        
        // The invoice loop below runs even if this block is skipped; labels and vals were filled
        // in step, so each label (the item's toString) sits at the same index as its panel.
        if (selfRef.itemCombo != null)
        {
            selfRef.itemCombo.setModel(new PComboModel(labels.toArray(), vals.toArray()));
         
            int ndx = selfRef.itemCombo.getSelectedIndex();
            
            // Sync the listener's index with the new model's selection, since the bottom pane is
            // set directly just below.
            selfRef.comboSelNdx = ndx;
            
            Object o = selfRef.itemCombo.getSelectedValue();

            if (o instanceof POSServItemPanel)
                selfRef.psp.setBottomComponent((POSServItemPanel)o);
            else
                selfRef.psp.setBottomComponent(new PPanel());
        }

        // add the gathered items to the virtual invoice
        
        for (POSServItemPanel sip : vals)
            VirtualInvoicePanel.addEntry(sip);
    }

    /**
     * Top strip of the split pane: the "item_code" label above the combo, placed with GridBag
     * struts.
     */
    class ComboPanel extends PPanel
    {
        public ComboPanel()
        {
            super(new GridBagLayout());
            lay();
        }

        private void lay()
        {
            PLabel itemLbl = new PLabel();
            itemLbl.setText("item_code");
            
            // 21-pixel struts in cell (0,0) push the label and combo in from the top-left corner.
            G.makeComponent(this, G.vert(21), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(21), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, itemLbl, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(2), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            G.makeComponent(this, itemCombo, 1, 3, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // Weighted struts at (4,22) take up spare space so the label and combo stay at the
            // top-left.
            G.makeComponent(this, G.horz(11), 4, 22, 0, 0, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11), 4, 22, 0, 0, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }
    
    /**
     * After this, selectDisplay and setServItemComboFromInsertSequence do nothing until a new
     * panel is constructed.
     */
    public static void clearStaticReferences()
    {
        selfRef = null;
    }
}

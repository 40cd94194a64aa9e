package com.valvirio.swing.plaf.metal;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Divider for a MetalSplitPaneUI that callers can subclass; the look and feel's own divider
 * class is not public.
 */
public class MetalSplitPaneDivider extends BasicSplitPaneDivider {

    public MetalSplitPaneDivider(BasicSplitPaneUI ui) {
        super(ui);
    }
}

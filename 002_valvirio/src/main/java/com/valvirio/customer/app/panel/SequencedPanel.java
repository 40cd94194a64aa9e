/*
 * Panel that holds a sequence number through the HasSequenceNumber accessors.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.swing.PPanel;
import com.valvirio.util.HasSequenceNumber;

import java.awt.LayoutManager;

public class SequencedPanel extends PPanel implements HasSequenceNumber {
    public Integer seqNo = null;

    public SequencedPanel(LayoutManager layoutManager) {
        super(layoutManager);
        init();
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's field
     * initializers.
     */
    public void init() {

    }

    @Override
    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    @Override
    public Integer getSeqNo() {
        return this.seqNo;
    }
}

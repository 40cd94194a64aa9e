/*
 * Builds the batch tree and loads the records of one batch. getBatchTreeModel puts an
 * adjustment-batch branch and a payment-batch branch under one root. Each branch appears only for
 * users in that kind's post or update group, and its batches are sorted. The per-batch loaders
 * fetch value objects through DelUtil, wrap each one with its batch in a data object, sort the
 * result, and keep a glass-pane wait view up during the fetch. The payment loader also records the
 * highest sequence number on the batch.
 */
package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.data.Adjustment;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.Payment;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.UsersUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class for getting records from batches.
 * Used to load tree.
 */
@SuppressWarnings({
    "hiding", "unchecked"
})
public class PayAdjUtil {

    // The root always exists. A branch is still added when DelUtil returns null, and it then has
    // no children. The adjustment branch is added before the payment branch, so it comes first
    // when both are shown.
    public static PTreeModel getBatchTreeModel () {
        PLabelTreeNode root = new PLabelTreeNode ("batches", "batch");
        PTreeModel model = new PTreeModel (root);
        if (UsersUtilities
                .isMember ("group_literal_module_batch_control_function_post_adjustment")
                || UsersUtilities
                        .isMember ("group_literal_module_batch_control_function_update_adjustment")) {
            List<AdjustmentBatch> currentBatches = null;
            List<AdjustmentBatchValue> itemValues = (List<AdjustmentBatchValue>) DelUtil
                    .get (DelUtil.ADJUSTMENT_BATCH, "O");
            // A null result from DelUtil counts as no batches rather than as an error.
            if (itemValues == null) {
                currentBatches = Collections.emptyList ();
            }
            else {
                currentBatches = new ArrayList<AdjustmentBatch> (
                        itemValues.size ());
                for (AdjustmentBatchValue val : itemValues) {
                    AdjustmentBatch data = new AdjustmentBatch (val);
                    currentBatches.add (data);
                }
            }
            // Sorts by the batch class's natural ordering before any node is built, so the order
            // of the children in the tree follows that ordering.
            Collections.sort (currentBatches);
            PLabelTreeNode root2 = new PLabelTreeNode ("adjustment_batches",
                    "adjustment_batch");
            root.add (root2);
            for (AdjustmentBatch batch : currentBatches) {
                PDataTreeNode node = new PDataTreeNode (batch);
                root2.add (node);
            }
        }

        if (UsersUtilities
                .isMember ("group_literal_module_batch_control_function_post_payment")
                || UsersUtilities
                        .isMember ("group_literal_module_batch_control_function_update_payment")) {
            List<PaymentBatch> currentBatches = null;
            List<PaymentBatchValue> itemValues = (List<PaymentBatchValue>) DelUtil
                    .get (DelUtil.PAYMENT_BATCH, "O");
            if (itemValues == null) {
                currentBatches = Collections.emptyList ();
            }
            else {
                currentBatches = new ArrayList<PaymentBatch> (itemValues.size ());
                for (PaymentBatchValue val : itemValues) {
                    PaymentBatch data = new PaymentBatch (val);
                    currentBatches.add (data);
                }
            }
            Collections.sort (currentBatches);
            PLabelTreeNode root3 = new PLabelTreeNode ("payment_batches",
                    "payment_batch");
            root.add (root3);
            for (PaymentBatch batch : currentBatches) {
                PDataTreeNode node = new PDataTreeNode (batch);
                root3.add (node);
            }
        }

        return model;
    }

    public static List<Adjustment> getAdjustmentsByBatch (AdjustmentBatch batch) {
        // A new batch has no stored records, so an empty mutable list comes back without showing
        // the wait view or calling DelUtil.
        if (batch.isNew ()) return new ArrayList<Adjustment>();

        GlassPaneImageWait wait = new GlassPaneImageWait ();
        wait.setWaitViewVisible (true);
        // The monitor count is static, so it is shared. It is raised after the view is shown and
        // dropped once the list is built. The view is hidden only when the count is zero or below
        // after this drop, so a load that still holds the count keeps the view shown.
        GlassPaneImageWait.bumpMonitorCount ();
        List<Adjustment> currentData = null;
        List<AdjustmentValue> values = (List<AdjustmentValue>) DelUtil
                .get (DelUtil.ADJUSTMENT, batch);
        if (values == null) {
            currentData = new ArrayList<Adjustment> ();
        }
        else {
            currentData = new ArrayList<Adjustment> (values.size ());
            for (AdjustmentValue val : values) {
                Adjustment data = new Adjustment (batch, val);
                currentData.add (data);
            }
        }
        Collections.sort (currentData);
        GlassPaneImageWait.dropMonitorCount ();
        if (wait.getMonitorCount () <= 0) {
            wait.setWaitViewVisible (false);
        }
        return currentData;
    }

    public static List<Payment> getPaymentsByBatch (PaymentBatch batch) {
        if (batch.isNew ()) return new ArrayList<Payment>();

        GlassPaneImageWait wait = new GlassPaneImageWait ();
        wait.setWaitViewVisible (true);
        GlassPaneImageWait.bumpMonitorCount ();
        List<Payment> currentData = null;
        List<PaymentValue> values = (List<PaymentValue>) DelUtil.get (
                DelUtil.PAYMENT, batch);
        // seq ends as the largest non-null sequence number, or 0 when there is none. For sequences
        // 3, null and 7 it ends at 7.
        int seq = 0;
        if (values == null) {
            currentData = new ArrayList<Payment> ();
        }
        else {
            currentData = new ArrayList<Payment> (values.size ());
            for (PaymentValue val : values) {
                Payment data = new Payment (batch, val);
                if (val.getSequenceNumber () != null
                        && val.getSequenceNumber ().intValue () > seq) seq = val.getSequenceNumber ();
                currentData.add (data);
            }
        }
        // Stored on the batch before sorting. A null result from DelUtil sets the batch's last
        // sequence to 0.
        batch.setLastSeq (seq);
        Collections.sort (currentData);
        GlassPaneImageWait.dropMonitorCount ();
        if (wait.getMonitorCount () <= 0) {
            wait.setWaitViewVisible (false);
        }
        return currentData;
    }
}

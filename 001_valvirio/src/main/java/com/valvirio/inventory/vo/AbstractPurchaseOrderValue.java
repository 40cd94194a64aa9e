/*
 * Tracks a purchase order's detail lines in two lists, current details and removed details, plus
 * an optional transfer. Both lists are created lazily by private getters. addDetail and
 * removeDetail are the only mutators, and after either call a detail sits in at most one list, at
 * most once. Callers read the lists through unmodifiable views.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Abstract super class for local and remote PurchaseOrderValue implementers.
 * 
 */
public abstract class AbstractPurchaseOrderValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * Codes run from 1 to 9 and share values with master statuses but not meanings: 7 is
     * transferred here but used in AbstractMasterValue. Being built with new Integer, compare them
     * with equals.
     */
    public static final Integer STATUS_NEW               = new Integer(1);
    public static final Integer STATUS_OPEN              = new Integer(2);
    public static final Integer STATUS_PARTIALLY_RECEIVED= new Integer(3);
    public static final Integer STATUS_CLOSED            = new Integer(4);
    public static final Integer STATUS_CANCELED          = new Integer(5);
    public static final Integer STATUS_IN_TRANSIT        = new Integer(6);
    public static final Integer STATUS_TRANSFERRED       = new Integer(7);
    public static final Integer STATUS_REMOVED_FROM_INVENTORY  = new Integer(8);
    public static final Integer STATUS_REMOVED_WRITEOFF  = new Integer(9);



    private List<PurchaseOrderDetailValue> detailsList;
    private List<PurchaseOrderDetailValue> removedDetailsList;

	private TransferValue transfer;



    /**
     * Strips every equal copy from both lists, then appends once. Adding the same detail twice
     * leaves a single entry, and re-adding a removed detail takes it off the removed list.
     * Matching uses PurchaseOrderDetailValue.equals.
     */
    public void addDetail(PurchaseOrderDetailValue detail)
    {
        while (getDetailsList().contains(detail))
        {
            getDetailsList().remove(detail);
        }

        while (getRemovedDetailsList().contains(detail))
        {
            getRemovedDetailsList().remove(detail);
        }

        getDetailsList().add(detail);
    }



    /**
     * A detail moves to the removed list only if it was among the current details. Removing one
     * that was never added just clears any matching removed entry.
     */
    public void removeDetail(PurchaseOrderDetailValue detail)
    {
        while (getRemovedDetailsList().contains(detail))
        {
            getRemovedDetailsList().remove(detail);
        }
        if (getDetailsList().contains(detail))
        {
            while (getDetailsList().contains(detail))
            {
                getDetailsList().remove(detail);
            }
            getRemovedDetailsList().add(detail);
        }
    }



    /**
     * The view reads through to the live list, so it reflects later add and remove calls, and it
     * throws UnsupportedOperationException on modification.
     */
    public List<PurchaseOrderDetailValue> getDetails()
    {
        return Collections.unmodifiableList(getDetailsList());
    }



    public List<PurchaseOrderDetailValue> getRemovedDetails()
    {
        return Collections.unmodifiableList(getRemovedDetailsList());
    }



    private List<PurchaseOrderDetailValue> getDetailsList()
    {
        if (detailsList == null)
        {
            detailsList = new ArrayList<PurchaseOrderDetailValue>();
        }
        return detailsList;
    }



    private List<PurchaseOrderDetailValue> getRemovedDetailsList()
    {
        if (removedDetailsList == null)
        {
            removedDetailsList = new ArrayList<PurchaseOrderDetailValue>();
        }
        return removedDetailsList;
    }



	/**
	 * Unlike the other references here, the transfer is not created lazily and stays null until
	 * setTransfer is called.
	 */
	public TransferValue getTransfer() {
		return transfer;
	}



	public void setTransfer(TransferValue transfer) {
		this.transfer = transfer;
	}
}

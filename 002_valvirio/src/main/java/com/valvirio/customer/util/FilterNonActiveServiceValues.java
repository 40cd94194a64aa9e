package com.valvirio.customer.util;

import com.valvirio.customercare.vo.ServiceValue;

import org.apache.commons.collections.Predicate;

/**
 * Predicate instance that tests if an service has been suspended or disconnected.
 * Returns false for nulls and for objects that are not service values.
 */
public class FilterNonActiveServiceValues implements Predicate {

    /**
     * Always overwritten by the constructor.
     */
    boolean filterSuspended = false;

    /**
     * Constructor
     * @param filterSuspended if true, suspended services will be filtered
     */
    public FilterNonActiveServiceValues(boolean filterSuspended) {
        this.filterSuspended = filterSuspended;
    }

    /* See Predicate */
    public boolean evaluate(Object o) {
       if ( !(o instanceof ServiceValue)) return false;
       
       // All four date parts and the mobile status must be non-null, because they are unboxed or
       // called directly.
       Integer cc = ((ServiceValue)o).getDisconnectCC();
       Integer yy = ((ServiceValue)o).getDisconnectYY();
       Integer mm = ((ServiceValue)o).getDisconnectMM();
       Integer dd = ((ServiceValue)o).getDisconnectDD();

       // non suspended services should have 0000 disconnect date
       if (cc.intValue() == 0 && yy.intValue() == 0 && mm.intValue() == 0 && dd.intValue() == 0) {
           // Returns before the mobile status is read, so an all-zero date keeps the service even
           // when its status is D.
           return true;
       }
       
       // disconnected services should have D in mobile status
       if (((ServiceValue)o).getMobileStatus().equalsIgnoreCase("D")) return false;
       
       // a disconnect date of 99/99/99/99 marks a suspended service
       if (cc.intValue() == 99 && yy.intValue() == 99 && mm.intValue() == 99 && dd.intValue() == 99) {
           // Checked after the D test, so a D status wins over a 99 date.
           return !filterSuspended;
       }
       
       // With any other non-zero date, only status S (either case) counts as suspended. Every
       // other status is dropped.
       if (((ServiceValue)o).getMobileStatus().equalsIgnoreCase("S")) {
     	   return !filterSuspended; // only return service value if it is not to be filtered (service not suspended)
       }
       
       // if we reach here service is disconnected
       return false;
        
    }
}

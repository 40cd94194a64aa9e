/*
 * Makes a group of components' text invisible by setting each foreground to its own background,
 * and undoes this with restore. The constructor wraps every component in a SameColorComponent,
 * whose construction makes the change at once. restore puts back each original foreground.
 */
package com.valvirio.swing;

import com.valvirio.util.CollectionUtilities;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * apply so all te SameColorComponent can be restored
 */
public class SameColorComponents {

    /**
     * Stays null when the constructor's list is not accepted as non-empty, and restore then does
     * nothing.
     */
    List<SameColorComponent> sameColorCompList = null;
    
    public SameColorComponents (List<Component> list) {
        
        if (CollectionUtilities.isNotEmpty(list)){

        	List<SameColorComponent> working = new ArrayList<SameColorComponent>();
        	
        	for (Component c : list)
        		working.add(new SameColorComponent(c));
        	
        	sameColorCompList = Collections.synchronizedList(working);
        }
        
    }
    
    public void restore () {
        
        if (CollectionUtilities.isNotEmpty (sameColorCompList)) {
        	for (SameColorComponent c : sameColorCompList)
        		c.restore();
        }
    }
}

/*
 * Groups AWT components under a name so they can be enabled or disabled together; the initial
 * state is only stored for callers to read.
 */
package com.valvirio.app.control;

import com.valvirio.util.DebugUtilities;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

public class EnableControl {

    private String name;
    private boolean initialState;
    private Set<Component> comps = new HashSet<Component>();

    public EnableControl(String name, boolean initialState) {
	this.name = name;
	this.initialState = initialState;
    }

    public String toString() {
 	  return name;
    }

    public String getName() {
      return name;
    }

    public boolean getInitialState() {
      return initialState;
    }

    public Set<Component> getComponents() {
      return comps;
    }

    /**
     * The HashSet keeps one entry per component, so adding the same component again returns false.
     */
    public boolean addComp(Component c) {
      return comps.add(c);
    }

    public void enable() {
	for(Component o : comps) {
	    o.setEnabled(true);
        }
    }

    public void disable() {
	if(comps == null || comps.size() == 0) {
    	    DebugUtilities.debugln("DISABLE: " + name + " IS EMPTY");
	}
	for(Component o : comps) {
	    o.setEnabled(false);
        }
    }

    /**
     * Hash and equality both depend on the name and the current component set, so adding a
     * component changes the hash code of a control already held in a hash-based collection.
     */
    public int hashCode() {
	int result = 17;
	result = 37*result + name.hashCode();
	result = 37*result + comps.hashCode();
	return result;
    }

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EnableControl)) return false;

        EnableControl o = (EnableControl)obj;
	if( (name==null ? (o.getName()==null) : name.equals(o.getName()))
		&& 
	    (comps==null ? (o.getComponents()==null) : comps.equals(o.getComponents()))
	    ) {
	    	    return true;
	} else {
	        return false;
	}
    }
}

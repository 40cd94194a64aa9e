package com.valvirio.swing.tree;

// provide a get/set interface
public interface WrapsVerifiedPath {
    /**
     * Get and set access to a single VerifiedPath held by the implementor.
     */
    public VerifiedPath getPath();
    public void setPath( VerifiedPath path );
}

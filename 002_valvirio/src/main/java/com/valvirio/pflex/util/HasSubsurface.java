package com.valvirio.pflex.util;

/**
 * This interface can be used when a surface has a sub surface or there
 * is a relationship between this surface and another.
 */

public interface HasSubsurface {

	/*
	 * Used to apply a sub surface or any other surface that has a 
	 * relationship to this surface. 
	 */
	public void setSubsurface(Object subsurface);
	
	/**
	 * Counterpart of setSubsurface. Callers cast the Object result themselves.
	 */
	public Object getSubsurface();
	
}

/*
 * Declares one no-argument callback, surfaceAction, for implementers to supply.
 */
package com.valvirio.util;

public interface ExplicitSurfaceActivity {
  public void surfaceAction();
}

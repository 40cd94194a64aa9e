package com.valvirio.util;

/**
 * Interface for components which implement the extended search functionality.
 */
public interface ExtendedSearchComponent {
  public void extendedSearchAction();
}

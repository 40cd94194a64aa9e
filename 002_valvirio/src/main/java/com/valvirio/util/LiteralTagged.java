package com.valvirio.util;

/**
 * Implemented by any class that can be tagged in order to
 * be referenced by a tag name.
 *
 */
public interface LiteralTagged {
  /**
   * The tag is the name used to look this object up.
   */
  public void setLiteralTag(String literalTag);

  public String getLiteralTag();
}

/*
 * Shows a status message, waits the given milliseconds, then clears it.
 */
package com.valvirio.swing;

public class PStatusTimer extends Thread{
  
  private String message = null;
  private int milliseconds = 0;
  
  
  public PStatusTimer(String message, int milliseconds){
    this.message = message;
    this.milliseconds = milliseconds;
  }
  
  
  public void run() {
    PStatusPanel.showStatus(message);
    try {
      Thread.sleep(milliseconds);
    } catch (InterruptedException e) { 
    // interrupted by a newer status; clear anyway
    }
    // Runs even when interrupted, e.g. when a newer timer replaces this one.
    PStatusPanel.clearStatus();
  }

  
}

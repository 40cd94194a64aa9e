/*
 * Shows short messages in small borderless windows that slide in at the right edge of the screen,
 * stay for a set time and slide back out. showToaster builds a SingleToaster holding an optional
 * icon and the message as HTML. It then starts the animation at once, after a delay on a timer, or
 * through the event queue. Each animation runs on its own Animation thread. The counters
 * currentNumberOfToaster and maxToaster, shared by every window of one Toaster, stack windows that
 * are showing at the same time. Colours and font come from the look and feel's option pane
 * settings.
 */
package com.valvirio.swing;

import com.valvirio.util.ApplicationUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * pop-up display message window class
 */
public class Toaster {
    
    /**
     * Window size in pixels. The height is also the distance between stacked windows.
     */
    protected int toasterWidth = 300;
    protected int toasterHeight = 80;
    
    /**
     * A slide moves step pixels every stepTime milliseconds.
     */
    protected int step = 20;
    protected int stepTime = 20;
    /**
     * Milliseconds a window stays in place: 4500 by default, unless the constructor reads a
     * setting.
     */
    protected int displayTime = 50 * 90;
    /**
     * Counts windows between slide-in and slide-out. When it is zero, the next window resets the
     * stacking count.
     */
    protected int currentNumberOfToaster = 0;
    /**
     * Counts windows shown since the count above last fell to zero. Its remainder modulo
     * maxToasterInSceen picks the stacking slot.
     */
    protected int maxToaster = 0;
    /**
     * Number of windows that fit in the usable screen height, recomputed by each animation run.
     */
    protected int maxToasterInSceen ;

    protected Font font ;
    protected Color borderColor ;
    protected Color toasterColor ;
    protected Color messageColor ;
    protected int margin; 
    
    protected boolean useAlwaysOnTop = true; 


    
    public Toaster () {
        super ();
        font = UIManager.getFont("OptionPane.font");
        
        // Each colour falls back to a fixed colour when the look and feel has none. Otherwise it
        // is shifted: the border darker, the background brighter, the text darker.
        borderColor = UIManager.getColor ("OptionPane.border");
        if (borderColor == null) {
            borderColor = Color.DARK_GRAY;
        } else {
            borderColor = borderColor.darker();
        }
        
        toasterColor = UIManager.getColor ("OptionPane.background");
        if (toasterColor == null) {
            toasterColor = Color.WHITE;
        } else {
            toasterColor = toasterColor.brighter();
        }
        
        messageColor = UIManager.getColor ("OptionPane.foreground");
        if (messageColor == null) {
            messageColor = Color.BLACK;
        } else {
            messageColor = messageColor.darker();
        }
        
        margin = 5;
        try {
        	// The setting is read as whole seconds, so "6" gives 6000 ms. A value that fails to
        	// parse keeps the default and logs a warning.
        	String displayTimeStr = OptionUtilities.get("popup_msg_display_time_secs", true);
        	int secs = Integer.parseInt(displayTimeStr);
        	displayTime = secs * 1000;
        } catch (Exception e) {
        	DebugUtilities.warnln(" error on display msg time "+e.getMessage());
        }
        
        useAlwaysOnTop = true;
    }
    
    class SingleToaster extends JWindow {
        
        protected static final long serialVersionUID = 1L;
        
        protected PLabel iconLabel = new PLabel ();
        protected PLabel message = new PLabel ();
        
        public SingleToaster () {
            initComponents();
        }
        
        private void initComponents () {
            
            // The size is fixed at toasterWidth by toasterHeight, and the stacking math in
            // Animation assumes this height.
            setSize (toasterWidth, toasterHeight);
            
            message.setFont(getToasterMessageFont());
            
            JPanel externalPanel = new JPanel (new BorderLayout (1, 1));
            externalPanel.setBackground (getBorderColor ());
            
            JPanel innerPanel = new JPanel (new BorderLayout (getMargin(), getMargin()));
            innerPanel.setBackground (getToasterColor ());
            message.setBackground (getToasterColor ());
            
            message.setVerticalTextPosition (PLabel.CENTER);
            
            EtchedBorder etchedBorder = (EtchedBorder)BorderFactory.createEtchedBorder();
            externalPanel.setBorder(etchedBorder);
            
            externalPanel.add (innerPanel);
            message.setForeground (getMessageColor ());
            
            innerPanel.add (iconLabel, BorderLayout.WEST);
            innerPanel.add (message, BorderLayout.CENTER);
            
            getContentPane().add (externalPanel);
        }
        
        /**
         * Each call starts a new Animation thread, so the caller returns before the slide-in ends.
         */
        public void animate () {
            Animation animation = new Animation (this);
            animation.start ();
        }
        
        public PLabel getMessage() {
            return message;
        }
    }
    
    class Animation extends Thread {
        SingleToaster toaster;
        
        public Animation (SingleToaster toaster) {
            this.toaster = toaster;
        }
        
        /**
         * Moves the window step pixels at a time with a stepTime pause, then places it exactly at
         * toY, so the end position is right even when the distance is not a multiple of step.
         * Example: 1040 to 959 with step 20 visits 1040, 1020, 1000, 980, 960, then 959.
         */
        protected void animateVertically (int posx, int fromY, int toY) throws InterruptedException {
            
            toaster.setLocation (posx, fromY);
            if (toY < fromY) {
                for (int i = fromY; i > toY; i-=step) {
                    toaster.setLocation (posx, i);
                    Thread.sleep (stepTime);
                }
            }  else {
                for (int i = fromY; i < toY; i+=step) {
                    toaster.setLocation (posx, i);
                    Thread.sleep (stepTime);
                }
            }
            toaster.setLocation (posx, toY);
        }
        
        public void run () {
            
            try {
                boolean animateFromBottom = true;
                
                GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                Rectangle screenRect = ge.getMaximumWindowBounds();
                
                int screenHeight = screenRect.height;
                // When the usable area starts below the top edge, windows slide down from that
                // edge instead of up from the bottom.
                if (screenRect.y > 0) {
                    animateFromBottom = false;
                }
                
                // For example, a usable height of 1040 and a window height of 80 give 13 slots.
                maxToasterInSceen = screenHeight / toasterHeight;
                
                // Right-aligned with one pixel to spare.
                int posx = screenRect.width - toasterWidth - 1;
                
                int startYPosition;
                int stopYPosition;
                
                // animate up from the bottom by default, down from the top when
                //  the usable screen area does not start at the top edge
                
                toaster.setLocation (posx, screenHeight);
                // The window is placed at the bottom edge before it becomes visible;
                // animateVertically then moves it to the start position.
                toaster.setVisible (true);
                if (Toaster.this.useAlwaysOnTop)
                    toaster.setAlwaysOnTop(true);
                
                if (animateFromBottom) {
                    startYPosition = screenHeight;
                    stopYPosition = startYPosition - toasterHeight - 1;
                    
                    // While other windows are showing, the stop point moves up one window height
                    // per slot. With a height of 1040, the first window stops at 959 and the
                    // second, with maxToaster 1, at 879. After maxToasterInSceen windows the
                    // remainder wraps back to slot 0. When none are showing, maxToaster is reset
                    // so the new window takes slot 0.
                    if (currentNumberOfToaster>0) {
                        stopYPosition -= (maxToaster % maxToasterInSceen) * toasterHeight;
                    }else
                        maxToaster = 0 ;
                    
                }else{
                    // From the top, the window starts fully above the usable area and stops at its
                    // top edge, moved down one height per slot.
                    startYPosition = screenRect.y - toasterHeight;
                    stopYPosition = screenRect.y;
                    
                    if (currentNumberOfToaster>0) {
                        stopYPosition += (maxToaster % maxToasterInSceen) * toasterHeight;
                    }else
                        maxToaster = 0 ;
                    
                }
                
                // Both counters are raised before the slide-in, so a window started while this one
                // is displayed sees them and takes the next slot.
                currentNumberOfToaster++;
                maxToaster++;
                
                animateVertically (posx, startYPosition, stopYPosition);
                
                // displayTime is waited on this animation thread, not the event dispatch thread.
                // The window then slides back to its start point, leaves the count and is
                // disposed.
                Thread.sleep (displayTime);
                animateVertically (posx, stopYPosition, startYPosition);
                currentNumberOfToaster--;
                toaster.setVisible (false);
                
                toaster.dispose ();
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
    }
    
    /**
     * show the toaster window with an optional delay
     *
     * @param icon icon shown left of the message, may be null
     * @param msg message text, line breaks become HTML breaks
     * @param delay delay in milliseconds before showing
     */
    public void showToaster (Icon icon, String msg, long delay) {
        
        final SingleToaster singleToaster = new SingleToaster ();
        
        if (icon != null) {
            singleToaster.iconLabel.setIcon (icon);
        }
        
        // Message length picks the heading size: over 200 characters uses h6, 51 to 200 uses h4,
        // under 50 uses h2, and exactly 50 gets no heading tag. msg must not be null, since its
        // length is read.
        StringBuffer msgBuf = new StringBuffer("<html>");
        if (msg.length()>200) {
            msgBuf.append("<h6>");
        } else if (msg.length()>50) {
            msgBuf.append("<h4>");
        } else if (msg.length()<50) {
            msgBuf.append("<h2>");
        }
        // Line breaks become <BR>, so multi-line text keeps its lines in the HTML label.
        msgBuf.append(StringUtils.replace(msg, "\n", "<BR>"));
        if (msg.length()>200) {
            msgBuf.append("</h6>");
        } else if (msg.length()>50) {
            msgBuf.append("</h4>");
        } else if (msg.length()<50) {
            msgBuf.append("</h2>");
        }
        
        singleToaster.message.setText (msgBuf.toString());
        if (delay > 0) {
            
            // under Webswing the background timer is not used; the delay is waited out in a runnable invoked later
        	if (WebswingUtil.isWebswing()) {
                // The Runnable given to invokeLater runs on the event dispatch thread. The sleep
                // of delay milliseconds happens there, before animate starts the slide thread.
                SwingUtilities.invokeLater(new Thread() {
        			public void run () {
        		         try { 
          		           Thread.sleep(delay);
          		        } catch (InterruptedException e) {
          		        }
        		          singleToaster.animate();
        			}
        		});
            } else {
            
            TimerTask dispThread =
                new TimerTask () {
              public void run () {
                  singleToaster.animate ();
              }
            };
            
            // Otherwise the shared background timer calls animate after delay milliseconds, on the
            // timer's own thread.
            ApplicationUtilities.getBackgroundTimer().schedule (
                dispThread, delay
            );
            
            }
            
            DebugUtilities.debugln (" showing toaster with delay "+delay+" msg> "+msg);
            
            
        } else {
            
            
            // Without a delay, animate is called directly when already on the event dispatch
            // thread, or queued there with invokeLater.
            if (SwingUtilities.isEventDispatchThread ()) {
                singleToaster.animate ();
                
                DebugUtilities.debugln (" showing toaster with no delay in dispatch - msg> "+msg);
                
            } else {
                SwingUtilities.invokeLater(new Thread (){
                    public void run(){
                        singleToaster.animate ();
                        DebugUtilities.debugln (" showing toaster with no delay invoke later - msg> "+singleToaster.getMessage());
                    }
                });
            }
        }
    }
    
    
    public Font getToasterMessageFont () {
        return font;
    }
    
    public Color getBorderColor () {
        return borderColor;
    }
    
    public int getMargin () {
        return margin;
    }
    
    public Color getMessageColor () {
        return messageColor;
    }
    public int getStep () {
        return step;
    }
    public int getStepTime () {
        return stepTime;
    }
    public Color getToasterColor () {
        return toasterColor;
    }
    
    public int getCurrentNumberOfToaster() {
        return currentNumberOfToaster;
    }

    
    public void setCurrentNumberOfToaster(int currentNumberOfToaster) {
        this.currentNumberOfToaster = currentNumberOfToaster;
    }

    
    public int getMaxToaster() {
        return maxToaster;
    }

    
    public void setMaxToaster(int maxToaster) {
        this.maxToaster = maxToaster;
    }

    
    /**
     * Zero until an animation run computes it.
     */
    public int getMaxToasterInSceen() {
        return maxToasterInSceen;
    }


	public boolean isUseAlwaysOnTop() {
		return useAlwaysOnTop;
	}
}

/*
 * Undecorated, input-disabled window centred on screen, showing a splash image scaled to 450 by
 * 300 above a message label. A Swing Timer appends one dot to the label every 500 ms. setMessage
 * swaps the text while keeping the dots already shown, and dispose also stops the timer. The
 * window is made visible from inside the constructor.
 */
package com.valvirio.app;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

/**
 *
 * Splash window shown while the application loads
  */

public class SplashFrame extends JWindow implements ActionListener
{
    /**
     * The starting label text matches messageText, so the first timer tick only appends a dot.
     */
    private JLabel messageLabel = new JLabel("Loading application, please be patient");
    /**
     * Grows by one dot per tick and is never reset, so the dots accumulate across setMessage
     * calls.
     */
    private String counterText="";
    private String messageText="Loading application, please be patient";
    private Timer timer;
    
    public SplashFrame()
    {
        init();
    }
    
    public void setMessage(String msg)
    {
        this.messageText = msg;
        messageLabel.setText(msg + counterText);
    }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) 
    {
        // The Swing Timer runs this on the event dispatch thread, so updating the label here needs
        // no extra handoff.
        counterText +=".";
        messageLabel.setText(messageText + counterText );
    }
    
    private void init()
    {
        this.setEnabled(false);
        this.setBackground(new Color(0f,0f,0f,1f));
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        messageLabel.setForeground(new Color(0x04,0x29,0x9A));
        messageLabel.setBackground(Color.WHITE);
        messageLabel.setBorder(BorderFactory.createEmptyBorder(0,20,0,0));
        
		Image splash=null;
		try
		{
		// Only a NullPointerException is caught. If the image is not found, the window still
		// shows, with just the message label.
		splash=ImageUtilities.getScaledImage(ImageUtilities.makeBufferedImage(ImageUtilities.blockingLoadAndWait("/images/bk10sm-2.png")),
		                                                                         450,300);
		ImageIcon icon=new ImageIcon(splash);
		JLabel label=new JLabel(icon);
		contentPane.add(label,java.awt.BorderLayout.NORTH);
		}
		catch(NullPointerException np){DebugUtilities.warnln("splash image not found ");}

        int width = 450;
        // The image takes 300 of the 330 pixels of height, leaving 30 below it, where the label
        // sits at SOUTH.
        int height = 330;
        this.setSize(width,height);
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // Centring example: on a 1920 by 1080 screen, x = (1920 - 450) / 2 = 735 and y = (1080 -
        // 330) / 2 = 375.
        int x = (int)((dim.getWidth() - width) / 2);
        int y = (int)((dim.getHeight() - height) / 2 );
        this.setLocation(x,y);
        
        contentPane.add(messageLabel,java.awt.BorderLayout.SOUTH);
        this.setVisible(true);
        // setDelay changes only the repeat delay, so the initial delay stays 0. The first dot
        // appears at once and then one every 500 ms.
        timer = new Timer(0,this);
        timer.setDelay(500);
        timer.start();
    }
    
    public void dispose()
    {
    		super.dispose();
    		// Stopping the timer ends the label updates on the disposed window.
    		timer.stop();
    }
   
}

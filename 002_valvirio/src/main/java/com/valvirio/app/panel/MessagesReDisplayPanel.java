/*
 * Shows recently stored messages, newest first, in a fixed 500 by 500 window that slides onto the
 * screen and slides back off when dismissed. animate starts a ReDisplayAnimation thread, which
 * picks the screen edge, sets posx, startYPosition and stopYPosition, and moves the window into
 * place. The close button starts a RemoveDisplayAnimation thread that reuses those three fields to
 * move the window back and then disposes it. animate must therefore run before dismissal, and the
 * close button stays disabled until the slide-in ends. Both threads share the static toaster
 * manager's step settings and toaster counters.
 */
package com.valvirio.app.panel;

import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabelListRenderer;
import com.valvirio.swing.PList;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.Toaster;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JWindow;

import org.apache.commons.lang.StringUtils;

public class MessagesReDisplayPanel extends JWindow {

	protected static final int msgPanelWidth = 500;
	protected static final int msgPanelHeight = 500;
	/**
	 * Shared by every instance and reassigned by each constructor; it supplies the colors, the
	 * animation step settings and the toaster counts.
	 */
	protected static Toaster toasterManager = null;
	protected PList messagesList;
	protected PScrollPane messagesScroll;
	protected PButton dissmissButton;
	/**
	 * Written by ReDisplayAnimation and read back by RemoveDisplayAnimation, which moves the
	 * window from stopYPosition back to startYPosition.
	 */
	protected int posx;
	protected int startYPosition;
	protected int stopYPosition;
	
	public MessagesReDisplayPanel() {
        super();
        
        MessagesReDisplayPanel.toasterManager = ToasterUtilities.getToasterManager();
        
        setSize(MessagesReDisplayPanel.msgPanelWidth, MessagesReDisplayPanel.msgPanelHeight);
        
        // The outer panel, in the border color, frames an inner panel in the toaster color that
        // holds the list with the close button below it.
        PPanel externalPanel = new PPanel(new BorderLayout(1, 1));
        externalPanel.setBackground(MessagesReDisplayPanel.toasterManager.getBorderColor());
        externalPanel.setBorder(BorderFactory.createEtchedBorder());
        
        PPanel innerPanel = new PPanel(new BorderLayout(1, 1));
        innerPanel.setBackground(MessagesReDisplayPanel.toasterManager.getToasterColor());
        innerPanel.add(getMessagesScroll(), BorderLayout.CENTER);
        innerPanel.add(getDissmissButton(), BorderLayout.SOUTH);
        
        externalPanel.add(innerPanel, BorderLayout.CENTER);
        getContentPane().add(externalPanel);
	}
	
	protected PList getMessagesList() {
		if (messagesList == null) {
			// Built once on first use, so messages added later do not appear in a window already
			// created. The Date keys are sorted newest first.
			Map<Date, String> messages = ToasterUtilities.getRecentMessageMap();
			List<Date> keys = new ArrayList<Date>(messages.keySet());
			Collections.sort(keys, Collections.reverseOrder()); 
			DefaultListModel model = new DefaultListModel();
			for (Date key : keys) {
				String msg = messages.get(key);
				// A leading html tag is stripped so that each entry is a single html string: the
				// timestamp in gray italics, then the message in black; e.g. "<html>Saved" ends up
				// after the timestamp as " Saved".
				msg = StringUtils.removeStart(msg, "<html>");
				StringBuffer sb = new StringBuffer("<html>");
				sb.append("<font color=\"#DDDDDD\"><i>").append(TextUtilities.formatDateTime(key))
					.append("</font></i><font color=\"black\"> ").append(msg).append("</font>");
				model.addElement(sb.toString());
			}
			messagesList = new PList(model);
			messagesList.setCellRenderer(new PLabelListRenderer(msgPanelWidth));
			messagesList.setBackground(MessagesReDisplayPanel.toasterManager.getToasterColor());
			messagesList.setForeground(MessagesReDisplayPanel.toasterManager.getMessageColor());
		}
		return messagesList;
	}

	protected PScrollPane getMessagesScroll() {
		if (messagesScroll == null) {
			messagesScroll = new PScrollPane(getMessagesList());
		}
		return messagesScroll;
	}
	
	public PButton getDissmissButton() {
		if (dissmissButton == null) {
			dissmissButton = new PButton();
			dissmissButton.setText(PTranslationState.translateText("close"));
			dissmissButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disabling first stops a second click from starting another slide-out; the
					// status panel is then told that the messages are no longer shown.
					dissmissButton.setEnabled(false);
					new RemoveDisplayAnimation(MessagesReDisplayPanel.this).start();
					PStatusPanel.setMessagesDisplayed(false);
				}});
		}
		return dissmissButton;
	}

	public void animate() {
		// Disabled here and re-enabled by the thread once the window reaches its stop position.
		getDissmissButton().setEnabled(false);
		new ReDisplayAnimation(this).start();
	}
	
	class ReDisplayAnimation extends Thread {
		
		private MessagesReDisplayPanel msgPanel;
		
		public ReDisplayAnimation(MessagesReDisplayPanel pnl) {
			msgPanel = pnl;
		}
		
		/**
		 * Moves from fromY toward toY by the manager's step, sleeping the step time between moves,
		 * then sets toY exactly, so a step that does not divide the distance still lands on
		 * target; e.g. 1000 to 499 with step 100 visits 1000, 900, ..., 500 and then 499. Expects
		 * a positive step.
		 */
		protected void animateVertically(int x, int fromY, int toY) throws InterruptedException {
			msgPanel.setLocation(x, fromY);
			if(toY<fromY) {
				for(int i=fromY; i>toY; i-=toasterManager.getStep()) {
					msgPanel.setLocation(x, i);
					Thread.sleep(toasterManager.getStepTime());
				}
			}
			else {
				for(int i=fromY; i<toY; i+=toasterManager.getStep()) {
					msgPanel.setLocation(x, i);
					Thread.sleep(toasterManager.getStepTime());
				}
			}
			msgPanel.setLocation(x, toY);
		}
		
		public void run() {
			try {
				boolean animateFromBottom = true;
				final GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
				final Rectangle screenRect = ge.getMaximumWindowBounds();
				final int screenHeight = screenRect.height;
				
				// If the maximum window area starts below y 0, as when a bar occupies the top of
				// the screen, the window drops from above instead of rising from the bottom.
				if(screenRect.y>0) {
					animateFromBottom = false; 
				}

				// Right-aligned with one spare pixel: an area 1920 wide gives 1920 - 500 - 1 =
				// 1419.
				posx = screenRect.width - msgPanelWidth - 1;
				msgPanel.setLocation(posx, screenHeight);
				msgPanel.setVisible(true);
				
				if(toasterManager.isUseAlwaysOnTop()) {
					msgPanel.setAlwaysOnTop(true);
				}
				if(animateFromBottom) {
					startYPosition = screenHeight;
					stopYPosition = startYPosition - msgPanelHeight - 1;
					// With other toasters showing, the stop point moves up by whole window
					// heights; e.g. height 1040 gives stop 539, and with maxToaster 3 and at most
					// 2 on screen it moves by (3 % 2) * 500 to 39. With none showing, maxToaster
					// is reset to 0.
					if(toasterManager.getCurrentNumberOfToaster()>0) {
						stopYPosition -= ((toasterManager.getMaxToaster() 
							% toasterManager.getMaxToasterInSceen()) * msgPanelHeight);
					}
					else {
						toasterManager.setMaxToaster(0);
					}
				}
				else {
					// From the top, the window starts one height above the area and stops at its
					// top edge, shifted down by the same offset when other toasters are showing.
					startYPosition = screenRect.y - msgPanelHeight;
					stopYPosition = screenRect.y;
					if(toasterManager.getCurrentNumberOfToaster()>0) {
						stopYPosition += ((toasterManager.getMaxToaster() 
							% toasterManager.getMaxToasterInSceen()) * msgPanelHeight);
					}
					else {
						toasterManager.setMaxToaster(0);
					}
				}
				// Counts this window as one more toaster so later toasters stack around it;
				// RemoveDisplayAnimation decrements only the current count.
				toasterManager.setCurrentNumberOfToaster(toasterManager.getCurrentNumberOfToaster() + 1);
				toasterManager.setMaxToaster(toasterManager.getMaxToaster() + 1);
				animateVertically(posx, startYPosition,stopYPosition);
				dissmissButton.setEnabled(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	class RemoveDisplayAnimation extends Thread {
		
		private MessagesReDisplayPanel msgPanel;
		
		public RemoveDisplayAnimation(MessagesReDisplayPanel pnl) {
			msgPanel = pnl;
		}

		protected void animateVertically(int x, int fromY, int toY) throws InterruptedException {
			msgPanel.setLocation(x, fromY);
			if(toY<fromY) {
				for(int i=fromY; i>toY; i-=toasterManager.getStep()) {
					msgPanel.setLocation(x, i);
					Thread.sleep(toasterManager.getStepTime());
				}
			}
			else {
				for(int i=fromY; i<toY; i+=toasterManager.getStep()) {
					msgPanel.setLocation(x, i);
					Thread.sleep(toasterManager.getStepTime());
				}
			}
			msgPanel.setLocation(x, toY);
		}
		
		public void run() {
			try {
				// Runs the slide-in in reverse, then frees a toaster slot and disposes the window,
				// so an instance is not shown again.
				animateVertically(posx, stopYPosition, startYPosition);
				toasterManager.setCurrentNumberOfToaster(toasterManager.getCurrentNumberOfToaster() - 1);
				MessagesReDisplayPanel.this.setVisible(false);
				MessagesReDisplayPanel.this.dispose();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}

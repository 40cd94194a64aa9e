/*
 * Internal options frame: for version-two customers it builds tab entries from option panels, then
 * wraps tabPanels in a TabPane under an optional options toolbar. Tab changes and the initial
 * selection point SurfaceUtilities at the selected panel. The restricted tabs shown when
 * isPSAEmployee holds are colored yellow.
 */
package com.valvirio.app;

import com.valvirio.app.panel.CPNIOptionsPanel;
import com.valvirio.app.panel.EditOptionsPanel;
import com.valvirio.app.panel.UserDefinedPanel;
import com.valvirio.billing.app.panel.CPNIQuestionTreePanel;
import com.valvirio.billing.app.panel.NotificationTreePanel;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OptionsSetup extends PInternalFrame {
	public OptionsSetup() {
		Container contentPane = this.getContentPane();
        contentPane.setLayout( new BorderLayout() );
		if (CustomerUtilities.isVersionTwo() ) {
			// The array size is fixed up front: 8, or 9 when isPSAEmployee holds, plus 1 when
			// isParamountPrepayEnabled holds. For example, an employee with prepay enabled gets 10
			// slots, filled by 2 restricted tabs, 7 common tabs and 1 prepay tab.
			int tabCnt = 8;
			if(UsersUtilities.isPSAEmployee())
				tabCnt = 9;
	
			if (PrepayUtilities.isParamountPrepayEnabled()) {
				tabCnt++;
			}
			
			PMapEntry[] tabs = new PMapEntry[tabCnt];
			int cnt=0;	
			if(UsersUtilities.isPSAEmployee()) {
				// The restricted tabs are added first, so they sit at indexes 0 and 1, which the
				// coloring below relies on.
				tabs[cnt] = new PMapEntry( PTranslationState.translateText("psa_options"), new EditOptionsPanel("psa") );
	        	cnt++;
	        	
	        	tabs[cnt] = new PMapEntry( PTranslationState.translateText("internet_options"), new EditOptionsPanel("internet") );
	       		cnt++;
	       	   	
			}
			tabs[cnt] = new PMapEntry( PTranslationState.translateText("cpni_options"), new CPNIOptionsPanel() );
			cnt++;
			
			tabs[cnt] = new PMapEntry( PTranslationState.translateText("cpni_questions"), new CPNIQuestionTreePanel( this) );
			cnt++;
			
			tabs[cnt] = new PMapEntry( PTranslationState.translateText("notification_text"), new NotificationTreePanel( this) );
			cnt++;
	
			tabs[cnt] = new PMapEntry( PTranslationState.translateText("user_defined_fields_setup"), new UserDefinedPanel( this) );
			cnt++;
			
			tabs[cnt] = new PMapEntry( PTranslationState.translateText("pos_options"), new EditOptionsPanel("pos") );
			cnt++;
			
			tabs[cnt] = new PMapEntry( PTranslationState.translateText("inventory_options"), new EditOptionsPanel("inventory") );
			cnt++;
			
			tabs[cnt] = new PMapEntry( "Ticket Options", new EditOptionsPanel("ticket") );
			cnt++;
	
        	
			// Only display the Paramount Prepay tab when Paramount Prepay is enabled
			if (PrepayUtilities.isParamountPrepayEnabled()) {
	        	tabs[cnt] = new PMapEntry( "Paramount Prepay Options", new EditOptionsPanel("prepay") );
	        	cnt++;
	        }
	
	        
			// Outside version two this call is skipped, so the TabPane below is built from
			// whatever tabPanels already holds.
			setTabPanels( tabs );
		}

        // Create the toolBar
        JToolBar toolBar = MemberUtilities.createToolBar( "options" );
		if( toolBar != null ) {
			toolBar.setOrientation( JToolBar.HORIZONTAL );
			getContentPane().add( "North", toolBar );
		}

		tabPane = new TabPane( tabPanels );
        getContentPane().add( "Center", setTabPane( tabPane ) );
    	// This listener fires only when the selection changes, which is why the initial tab is
    	// handled separately in the invokeLater block.
    	getTabPane().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// CPNI Questions and Notification Tree Panels manage their own surface
				if( !(getTabPane().getSelectedComponent() instanceof CPNIQuestionTreePanel)
				&& !(getTabPane().getSelectedComponent() instanceof NotificationTreePanel)
				&&  (getTabPane().getSelectedComponent() instanceof PPanel) ) {
					SurfaceUtilities.set( (PPanel)getTabPane().getSelectedComponent() );
				}
			}
		});

		setFrame();
		
		//Set the tabs containing restricted options to a different color
		if(CustomerUtilities.isVersionTwo() && UsersUtilities.isPSAEmployee()) {
				// Uses the same test that added the restricted tabs, so indexes 0 and 1 are the
				// psa and internet options tabs.
				getTabPane().setBackgroundAt( 0, Color.YELLOW );
				getTabPane().setForegroundAt( 0, Color.BLACK );
				getTabPane().setBackgroundAt( 1, Color.YELLOW );
				getTabPane().setForegroundAt( 1, Color.BLACK );
		}

		// Do after the setFrame and ChangeListener
		SwingUtilities.invokeLater( new Thread() {
			// The Thread is used only as a Runnable: invokeLater calls run on the event dispatch
			// thread after pending events, and the thread itself is never started.
			public void run() {
				DependencyUtilities.activate( DependencyUtilities.OPTIONS_SETUP_ACTIVE );

				// Sets the surface for the tab selected when the frame opens, which the change
				// listener never sees.
				if( getTabPane().getSelectedComponent() instanceof PPanel )
					SurfaceUtilities.set( (PPanel)getTabPane().getSelectedComponent() );
			}
		});
    }
}

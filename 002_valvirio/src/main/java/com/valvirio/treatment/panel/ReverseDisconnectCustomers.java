/*
 * Builds a panel that submits a reverse disconnect for a chosen billing cycle through
 * DelUtil.treatmentReverseDisconnect, passing only the cycle number. Its submit button stays
 * enabled only while no NTCREVDISC process is reported running and TreatmentUtilities.unlockTOFile
 * succeeds. areNoProcessesRunning performs that check, shows any blocking reasons in the status
 * label and schedules a recheck 15 seconds ahead. The CheckPostProcesses task held in
 * checkProcesses repeats the check and rearms itself while the current surface's panel is a
 * ReverseDisconnectCustomers, and lapses otherwise.
 */
package com.valvirio.treatment.panel;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.treatment.util.TreatmentUtilities;
import com.valvirio.util.ApplicationUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TimerTask;

import javax.swing.JOptionPane;

public class ReverseDisconnectCustomers extends PPanel implements NodeTypeNameable, NodeColorChangeable {
    
    /**
     * Holds the one outstanding recheck; scheduling code cancels it before storing a replacement,
     * and the task sets it to null when the cycle ends.
     */
    protected CheckPostProcesses checkProcesses;
    
    protected PButton            actionButton;
    protected PComboBox          cycleCombo;
    protected PLabel             runningInfo;
    
    public ReverseDisconnectCustomers() {
        super();
        setLayout( new GridBagLayout() );
        init();
    }
    
    private void init() {
        final PLabel title = new PLabel();
        title.setText( "reverse_disconnect_customers" );
        final PLabel cycleLbl = new PLabel();
        cycleLbl.setText( "cycle" );
        
        G.makeComponent( this, G.vert( 11 ), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.horz( 11 ), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, title, 1, 1, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        G.makeComponent( this, G.vert( 11 ), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, cycleLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.horz( 11 ), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, getCycleCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.vert( 11 ), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, getRunningInfo(), 1, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        G.makeComponent( this, G.vert( 11 ), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        // The button getter performs the first status check and arms the first recheck during
        // construction.
        G.makeComponent( this, getActionButton(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.vert( 11 ), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        // Only these two final entries carry non-zero weights (0.1).
        G.makeComponent( this, G.vert( 11 ), 6, 9, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
        G.makeComponent( this, G.horz( 11 ), 6, 9, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
    }
    
    protected PButton getActionButton() {
        if( actionButton == null ) {
            actionButton = new PButton();
            actionButton.setText( PTranslationState.translateText( "submit" ) );
            actionButton.addActionListener( new ActionListener() {
                
                @Override
                public void actionPerformed( ActionEvent ev ) {
                    // The selection is cast to Cycle and only its cycle number is sent; unlike the
                    // reconnect submission, no date is passed.
                    final Cycle cycle = (Cycle) getCycleCombo().getSelectedItem();
                    final Integer errorCode = DelUtil.treatmentReverseDisconnect( cycle.getCycleNumber() );
                    
                    // Success means a non-null code equal to 0; a null result or any non-zero
                    // code, for example -1, is reported as an error.
                    if( ( errorCode != null ) && ( errorCode.intValue() == 0 ) ) {
                        SurfaceUtilities.setDialogFrame( true );
                        POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), PTranslationState
                                .translateText( "reverse_disconnect_customers_submitted" ),
                                PTranslationState.translateText( "message" ), JOptionPane.INFORMATION_MESSAGE );
                        SurfaceUtilities.setDialogFrame( false );
                        // Re-checking after submission lets a newly started NTCREVDISC process
                        // disable the button, and it restarts the 15-second timer.
                        actionButton.setEnabled( areNoProcessesRunning() );
                    } else {
                        SurfaceUtilities.setDialogFrame( true );
                        POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), PTranslationState
                                .translateText( "error_occurred_in_reverse_disconnect_customers" ),
                                PTranslationState.translateText( "error" ), JOptionPane.ERROR_MESSAGE );
                        SurfaceUtilities.setDialogFrame( false );
                        actionButton.setEnabled( areNoProcessesRunning() );
                    }
                }
            } );
            // The starting state reflects the current process and lock status.
            actionButton.setEnabled( areNoProcessesRunning() );
        }
        return actionButton;
    }
    
    protected PComboBox getCycleCombo() {
        if( cycleCombo == null ) {
            // The cycle list is fetched once, when the combo is first requested.
            cycleCombo = PComboBox.create( BillingUtilities.getCycleCodes(), PComboBox.FIRST_ELEMENT_NONE );
        }
        return cycleCombo;
    }
    
    protected PLabel getRunningInfo() {
        if( runningInfo == null ) {
            runningInfo = new PLabel();
        }
        return runningInfo;
    }
    
    /**
     * Are there any to be run post-processes currently running?
     */
    protected boolean areNoProcessesRunning() {
        // Starts as true and flips to false on either failed check. The text begins with <html>
        // and each failure appends its message, so two failures show two messages together; if
        // neither fails, the label is set to an empty string.
        boolean noneRunning = true;
        final StringBuilder sb = new StringBuilder( "<html>" );
        if( TreatmentUtilities.isProcessRunning( "NTCREVDISC" ) ) {
            noneRunning = false;
            sb.append( PTranslationState.translateText( "reverse_disc_in_process" ) );
        }
        // unlockTOFile returning false is treated as the file being held, and the holder reported
        // by getCurrentLockUser is inserted between the two translated phrases.
        if( !TreatmentUtilities.unlockTOFile() ) {
            noneRunning = false;
            sb.append( PTranslationState.translateText( "to_file_locked_by" ) );
            sb.append( TreatmentUtilities.getCurrentLockUser() );
            sb.append( PTranslationState.translateText( "cannot_continue" ) );
        }
        if( !noneRunning ) {
            getRunningInfo().setText( sb.toString(), false );
        } else {
            getRunningInfo().setText( "", false );
        }
        // check back in 15 seconds
        if( checkProcesses != null ) {
            // Replacing the task rather than adding another keeps a single pending check, due
            // 15000 ms after the latest refresh.
            checkProcesses.cancel();
        }
        checkProcesses = new CheckPostProcesses();
        ApplicationUtilities.getBackgroundTimer().schedule( checkProcesses, 15000l );
        
        return noneRunning;
    }
    
    @Override
    public boolean getAnnulSurface() {
        // The pending task is cancelled before refreshing because the refresh arms its own. That
        // fresh task is then cancelled and replaced, leaving one check pending from this method.
        if( checkProcesses != null ) {
            // stop the timer from resubmitting
            checkProcesses.cancel();
        }
        actionButton.setEnabled( areNoProcessesRunning() );
        if( checkProcesses != null ) {
            checkProcesses.cancel();
        }
        checkProcesses = new CheckPostProcesses();
        ApplicationUtilities.getBackgroundTimer().schedule( checkProcesses, 15000l );
        // Returns whatever the superclass decides; the override only refreshes status and timing
        // first.
        return super.getAnnulSurface();
    }
    
    @Override
    public String getNodeName() {
        return PTranslationState.translateText( "reverse_disconnect_customers" );
    }
    
    @Override
    public Color getNodeForeground() {
        return Color.BLUE;
    }
    
    @Override
    public Color getNodeBackground() {
        return Color.WHITE;
    }
    
    @Override
    public Color getNodeSelectedForeground() {
        return Color.BLUE;
    }
    
    @Override
    public Color getNodeSelectedBackground() {
        return Color.LIGHT_GRAY;
    }
    
    /**
     * Each instance runs once; repetition comes from scheduling a new instance each time.
     */
    protected class CheckPostProcesses extends TimerTask {
        
        public CheckPostProcesses() {
            super();
        }
        
        @Override
        public void run() {
            // Refreshing here also puts a new task into checkProcesses, which the branches below
            // either replace or cancel.
            actionButton.setEnabled( areNoProcessesRunning() );
            // is this surface still active?
            final SurfaceObject surf = SurfaceUtilities.get();
            // Matching is by class, so the cycle keeps going while any ReverseDisconnectCustomers
            // panel is the current surface.
            if( ( surf != null ) && ( surf.getPanel() instanceof ReverseDisconnectCustomers ) ) {
                DebugUtilities.debugln( " rescheduling check for Reverse Disconnect Customers " );
                // re-schedule 15 seconds later
                if( checkProcesses != null ) {
                    checkProcesses.cancel();
                }
                checkProcesses = new CheckPostProcesses();
                ApplicationUtilities.getBackgroundTimer().schedule( checkProcesses, 15000l );
            } else {
                // When another surface is current, the task just armed by the refresh is cancelled
                // and the field cleared, so no further checks run until a later refresh schedules
                // one.
                checkProcesses.cancel();
                checkProcesses = null;
            }
        }
    }
}

/*
 * Builds a panel where the user picks a billing cycle and submits a customer reconnect for it
 * through DelUtil.treatmentReconnect, dated by a disabled date chooser set to the current time.
 * The submit button is enabled only while no NTCRECON process is reported running and
 * TreatmentUtilities.unlockTOFile succeeds. areNoProcessesRunning makes that check, writes any
 * blocking reasons into the status label and arms a recheck 15 seconds ahead. The recheck is a
 * CheckPostProcesses timer task held in checkProcesses, which refreshes the button and rearms
 * itself while the current surface shows a ReconnectCustomers panel. Controls are created lazily
 * by their getters, which init calls in layout order.
 */
package com.valvirio.treatment.panel;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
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
import java.util.Date;
import java.util.TimerTask;

import javax.swing.JOptionPane;

public class ReconnectCustomers extends PPanel implements NodeTypeNameable, NodeColorChangeable {
    
    /**
     * The single pending recheck task: each new schedule cancels the one held here first, and the
     * field is set to null once this panel type is no longer the current surface.
     */
    protected CheckPostProcesses    checkProcesses;
    
    protected PButton               actionButton;
    protected PComboBox             cycleCombo;
    protected PDateChooser          reconnectDate;
    protected PLabel                runningInfo;
    
    public ReconnectCustomers() {
        super();
        setLayout( new GridBagLayout() );
        init();
    }
    
    private void init() {
        final PLabel title = new PLabel();
        title.setText( "reconnect_customers" );
        final PLabel cycleLbl = new PLabel();
        cycleLbl.setText( "cycle" );
        final PLabel reconnectDateLbl = new PLabel();
        reconnectDateLbl.setText( "reconnect_date" );
        
        G.makeComponent( this, G.vert( 11 ), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.horz( 11 ), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        G.makeComponent( this, G.vert( 11 ), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, cycleLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.horz( 11 ), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, getCycleCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.vert( 11 ), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, reconnectDateLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.horz( 11 ), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, getReconnectDate(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.vert( 11 ), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, getRunningInfo(), 1, 7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        G.makeComponent( this, G.vert( 11 ), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        // Building the button here runs the first status check, so the label text, the button's
        // enabled state and the first 15-second recheck are all set while the panel is
        // constructed.
        G.makeComponent( this, getActionButton(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        G.makeComponent( this, G.vert( 11 ), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
        // These last two entries are the only ones with non-zero weights (0.1) and stretching
        // fills.
        G.makeComponent( this, G.vert( 11 ), 6, 11, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
        G.makeComponent( this, G.horz( 11 ), 6, 11, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        
    }
    
    protected PButton getActionButton() {
        if( actionButton == null ) {
            actionButton = new PButton();
            actionButton.setText( PTranslationState.translateText( "submit" ) );
            actionButton.addActionListener( new ActionListener() {
                
                @Override
                public void actionPerformed( ActionEvent ev ) {
                    // The selected combo item is used as a Cycle; only its cycle number goes to
                    // the reconnect call, together with the chooser's date.
                    final Cycle cycle = (Cycle) getCycleCombo().getSelectedItem();
                    final Integer errorCode = DelUtil.treatmentReconnect( cycle.getCycleNumber(), getReconnectDate()
                            .getDate() );
                    
                    // Only a non-null code of exactly 0 counts as success; null or any other
                    // value, such as 3, takes the error branch.
                    if( ( errorCode != null ) && ( errorCode.intValue() == 0 ) ) {
                        // The dialog-frame flag is switched on just for the modal message and
                        // switched off again once the dialog closes.
                        SurfaceUtilities.setDialogFrame( true );
                        POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), PTranslationState
                                .translateText( "reconnect_customers_submitted" ),
                                PTranslationState.translateText( "message" ), JOptionPane.INFORMATION_MESSAGE );
                        SurfaceUtilities.setDialogFrame( false );
                        // After a submission the button is re-evaluated, so a reconnect that is
                        // now running (NTCRECON) disables it, and the 15-second rechecks restart
                        // from now.
                        actionButton.setEnabled( areNoProcessesRunning() );
                    } else {
                        SurfaceUtilities.setDialogFrame( true );
                        POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), PTranslationState
                                .translateText( "error_occurred_in_reconnect_customers" ),
                                PTranslationState.translateText( "error" ), JOptionPane.ERROR_MESSAGE );
                        SurfaceUtilities.setDialogFrame( false );
                        actionButton.setEnabled( areNoProcessesRunning() );
                    }
                }
            } );
            // The button starts disabled if a reconnect is already running or the file lock cannot
            // be released.
            actionButton.setEnabled( areNoProcessesRunning() );
        }
        return actionButton;
    }
    
    protected PComboBox getCycleCombo() {
        if( cycleCombo == null ) {
            // Items come from BillingUtilities.getCycleCodes, and the submit listener casts the
            // selection to Cycle.
            cycleCombo = PComboBox.create( BillingUtilities.getCycleCodes(), PComboBox.FIRST_ELEMENT_NONE );
        }
        return cycleCombo;
    }
    
    protected PDateChooser getReconnectDate() {
        if( reconnectDate == null ) {
            reconnectDate = new PDateChooser();
            
            // The chooser is filled with the current time and then disabled, so the user cannot
            // choose another reconnect date through this control.
            reconnectDate.setDate( new Date() );
            reconnectDate.setEnabled( false );
        }
        return reconnectDate;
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
        // Returns true only when both checks pass. Each failed check appends its translated text
        // after the leading <html>, so a running NTCRECON process plus a held lock shows both
        // messages in one label; when nothing blocks, the label is cleared.
        boolean noneRunning = true;
        final StringBuilder sb = new StringBuilder( "<html>" );
        if( TreatmentUtilities.isProcessRunning( "NTCRECON" ) ) {
            noneRunning = false;
            sb.append( PTranslationState.translateText( "reconnect_in_process" ) );
        }
        // A false return from unlockTOFile counts as blocked, and the message inserts the user
        // that getCurrentLockUser reports between the two translated phrases.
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
            // Cancelling first keeps a single pending check: every status refresh, from any
            // caller, replaces the previous task with a fresh one due 15000 ms later.
            checkProcesses.cancel();
        }
        checkProcesses = new CheckPostProcesses();
        ApplicationUtilities.getBackgroundTimer().schedule( checkProcesses, 15000l );
        
        return noneRunning;
    }
    
    @Override
    public boolean getAnnulSurface() {
        // The pending check is cancelled before the refresh because the refresh arms its own task.
        if( checkProcesses != null ) {
            // stop the timer from resubmitting
            checkProcesses.cancel();
        }
        // areNoProcessesRunning schedules a recheck of its own here, which the next lines cancel
        // and replace, leaving one check due in 15 seconds.
        actionButton.setEnabled( areNoProcessesRunning() );
        if( checkProcesses != null ) {
            checkProcesses.cancel();
        }
        checkProcesses = new CheckPostProcesses();
        ApplicationUtilities.getBackgroundTimer().schedule( checkProcesses, 15000l );
        // The returned value is the superclass's; this override only refreshes status and the
        // timer first.
        return super.getAnnulSurface();
    }
    
    @Override
    public String getNodeName() {
        // Uses the same translation key as the panel title.
        return PTranslationState.translateText( "reconnect_customers" );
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
     * Each instance runs once; the repeating 15-second cycle comes from each run, or each status
     * refresh, scheduling a new instance.
     */
    protected class CheckPostProcesses extends TimerTask {
        
        public CheckPostProcesses() {
            super();
        }
        
        @Override
        public void run() {
            // This call itself arms a new task in checkProcesses, which both branches below
            // cancel: one replaces it, the other ends the cycle.
            actionButton.setEnabled( areNoProcessesRunning() );
            // is this surface still active?
            final SurfaceObject surf = SurfaceUtilities.get();
            // The test is by type only, so checks continue while any ReconnectCustomers panel is
            // the current surface.
            if( ( surf != null ) && ( surf.getPanel() instanceof ReconnectCustomers ) ) {
                DebugUtilities.debugln( " rescheduling check for Reconnect Customers " );
                // re-schedule 15 seconds later
                if( checkProcesses != null ) {
                    checkProcesses.cancel();
                }
                checkProcesses = new CheckPostProcesses();
                ApplicationUtilities.getBackgroundTimer().schedule( checkProcesses, 15000l );
            } else {
                // Cancelling the task that areNoProcessesRunning armed moments ago and clearing
                // the field ends the recheck cycle once another surface is current.
                checkProcesses.cancel();
                checkProcesses = null;
            }
        }
    }
}

package com.valvirio.treatment.panel;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.XNames;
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
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;

import javax.swing.JOptionPane;

import org.apache.commons.lang.time.DateUtils;

public class SeparateNoticeSelection extends PPanel implements NodeTypeNameable, NodeColorChangeable {
   
   /** The scheduled check for running processes. */
   protected CheckPostProcesses checkProcesses;   
   
   /** The action button. */
   protected PButton actionButton;
   
   /** The cycle combo. */
   protected PComboBox cycleCombo;

    /** Kind of reminder (suspension) **/
    protected PComboBox reminderCombo;

    /** The reminder date. */
    protected PDateChooser remindDate;

    /** The notice sequence combo */
    protected PComboBox noticeSeqCombo;
    
    /** The running info. */
    protected PLabel runningInfo;

   /**
   * 
   * Instantiates a new Select Separate Notice Selection panel.
   *
   */
   public SeparateNoticeSelection() {
      super();
      setLayout(new GridBagLayout());
      init();
   }   
   
   /**
    * Initializes the Select Separate Notice Selection panel.
    */
   private void init() {    	   
	    PLabel title = new PLabel();
	    title.setText("separate_notice_selection");
	    
	    PLabel cycleLbl = new PLabel();
	    cycleLbl.setText("cycle");      

        PLabel remindLbl = new PLabel();
        remindLbl.setText("reminder_type");

        PLabel remDateLbl = new PLabel();
        remDateLbl.setText("reminder_date");

        PLabel seqLbl = new PLabel();
	    seqLbl.setText("notice_sequence");
	   
	    /******************************************************/
	    /*             F O R M A T   P A N E L                */
	    /******************************************************/
	    /********     C O L U M N S     *********/
	    G.makeComponent(this, G.vert(11),       0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);    
	    G.makeComponent(this, G.horz(11),       0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);    
        
	    /********     R O W S   J U S T I F I E D     *********/  
	    // top part
	    G.makeComponent(this, title,        1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	    G.makeComponent(this, G.vert(11),   1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    
	    G.makeComponent(this, cycleLbl,     1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    G.makeComponent(this, G.horz(11),   2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    G.makeComponent(this, getCycleCombo(),  3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	    G.makeComponent(this, G.vert(11),   1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
	    
	    // mid top part
	    G.makeComponent(this, remindLbl,     1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    G.makeComponent(this, G.horz(11),   2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    G.makeComponent(this, getReminderCombo(),  3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	    G.makeComponent(this, G.vert(11),   1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 

	    G.makeComponent(this, remDateLbl,     1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    G.makeComponent(this, G.horz(11),   2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    G.makeComponent(this, getRemindDate(),  3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	    G.makeComponent(this, G.vert(11),   1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // mid part
	    G.makeComponent(this, seqLbl,     1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	   
	    G.makeComponent(this, G.horz(11),   2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    G.makeComponent(this, getNoticeSeqCombo(),  3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	    G.makeComponent(this, G.vert(11),   1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
	    
	    // end of panel
	    G.makeComponent(this, getRunningInfo(), 1, 13, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

	    G.makeComponent(this, G.vert(11),   1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    
	    G.makeComponent(this, getActionButton(),     3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    
	    G.makeComponent(this, G.vert(11),   1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    
	    // filler
	    G.makeComponent(this, G.vert(11),           6 , 17, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
	    G.makeComponent(this, G.horz(11),           6 , 17, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);   
   }

   /**
    * Gets action button.
    *
    * @return the action button
    */
   protected PButton getActionButton() {
      if (actionButton==null) {
         actionButton = new PButton();
         actionButton.setText(PTranslationState.translateText("submit"));
         actionButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ev) {
                Cycle cycle = (Cycle)getCycleCombo().getSelectedItem();

                Object suspendSel = getReminderCombo().getSelectedItem();
                // Zero is sent when the selected entry is not a SuspensionSystem.
                Integer selectedSuspend = XNames.INT_ZERO;
                if (suspendSel instanceof SuspensionSystem)
                    selectedSuspend = ((SuspensionSystem)suspendSel).getReminderTypeCode();

                // Zero is sent when the selected entry is not an Integer.
                Integer sequence = XNames.INT_ZERO;
                if (getNoticeSeqCombo().getSelectedItem() instanceof Integer)
                    sequence = (Integer)getNoticeSeqCombo().getSelectedItem();

                Integer errorCode = DelUtil.selectSeparateNoticeSelection(cycle.getCycleNumber(), selectedSuspend, sequence, getRemindDate().getDate());
                        
                // A null code is treated like any non-zero code, as an error. Either way the
                // button is re-evaluated because the process state may have changed.
                if (errorCode!=null && errorCode==0) {
                    // The dialog-frame flag is raised only for the modal message and cleared as
                    // soon as it closes.
                    SurfaceUtilities.setDialogFrame(true);
                    POptionPane.showMessageDialog(
                       DesktopUtilities.getDesktopPane(),
                       PTranslationState.translateText("select_separate_notices_submitted"),
                       PTranslationState.translateText("message"),
                       JOptionPane.INFORMATION_MESSAGE);
                    SurfaceUtilities.setDialogFrame(false);
                    actionButton.setEnabled(areNoProcessesRunning());
                }
                else {
                    SurfaceUtilities.setDialogFrame(true);
                    POptionPane.showMessageDialog(
                       DesktopUtilities.getDesktopPane(),
                       PTranslationState.translateText("error_occurred_in_select_separate_notice"),
                       PTranslationState.translateText("error"),
                       JOptionPane.ERROR_MESSAGE);
                    SurfaceUtilities.setDialogFrame(false);
                    actionButton.setEnabled(areNoProcessesRunning());
                }
            }
        });

         // determine if notice processes are running
         actionButton.setEnabled(areNoProcessesRunning());      
      }
      return actionButton;
   }

 
   /**
    * Gets the cycle combo.
    *
    * @return the cycle combo
    */
   protected PComboBox getCycleCombo() {
      if (cycleCombo==null) {
         cycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(),PComboBox.FIRST_ELEMENT_NONE);
      }         
      return cycleCombo;
   }

    /**
    * Gets the reminder combo.
    *
    * @return the reminder combo
    */
   protected PComboBox getReminderCombo() {
       if (reminderCombo==null) {
           reminderCombo = PComboBox.create(BillingUtilities.getSuspensionCodes(),PComboBox.FIRST_ELEMENT_ALL);
       }         
      return reminderCombo;
   }

    /**
     * Allows user to pick (preferably) a date that lands in the cycle
     * start date and end date range. (If possible).
     *
     * @return the reminder date chooser
     */
    protected PDateChooser getRemindDate() {
       if (remindDate==null) {
           remindDate = new PDateChooser();
           remindDate.setDate(new Date());
           // remindDate is assigned above before this call because setAllowedDateRange reads it
           // through getRemindDate; calling this first would recurse without end.
           setAllowedDateRange();
       }
       return remindDate;
    }

    /**
     * Sets the allowed date range based on the cycle.
     */
    protected void setAllowedDateRange() {
        // The bounds follow the cycle selected when this runs. With no cycle date the range runs
        // from now to 31 December of the current year.
        getRemindDate().setMinSelectableDate(getCycleStartDate());
        DebugUtilities.debugln("  minimum start date is "+ getRemindDate().getMinSelectableDate());
        getRemindDate().setMaxSelectableDate(getCycleEndDate());
        DebugUtilities.debugln("  maximum end date is "+ getRemindDate().getMaxSelectableDate());
    }

    /**
     * Gets the start date for the current cycle.
     *
     * @return Start date
     */
    protected Date getCycleStartDate() {
       Date cycleDate = getCycleDate();
       // This bound carries the current time of day, not midnight.
       if (cycleDate == null)  {  // use current date as default boundary
          Calendar cal = Calendar.getInstance();
          cal.setTime(new Date());
          return cal.getTime();
       } else {
           DebugUtilities.debugln("   getCustomerCycleStartDate - cycle date is " + cycleDate);
           // The start is one month before the cycle date, so 15 March gives 15 February.
           // addMonths clamps the day, so 31 March gives 28 or 29 February.
           Date start = DateUtils.addMonths(cycleDate, -1);
           DebugUtilities.debugln("   getCustomerCycleStartDate - date start is " + start);
           return start;
       }
    }

    /**
     * Gets the end date for the current cycle.
     *
     * @return End date
     */
    protected Date getCycleEndDate() {
       Calendar cal = Calendar.getInstance();
       Date cycleDate = getCycleDate();
       // The year-end bound keeps the current time of day.
       if (cycleDate == null) { // use end of the current year as default boundary
           cal.setTime(new Date());
           cal.set(Calendar.MONTH, Calendar.DECEMBER);
           cal.set(Calendar.DAY_OF_MONTH, 31);
       } else {
           cal.setTime(cycleDate);
           // The end is the day before the cycle date, so 15 March gives 14 March; together with
           // the start this allows one month less a day.
           cal.add(Calendar.DATE, -1);
       }
       DebugUtilities.debugln("   getCustomerCycleEndDate - cycle date is " + cycleDate);
       DebugUtilities.debugln("   getCustomerCycleEndDate - date end is " + cal.getTime());
       return cal.getTime();
   }

    /**
     * Gets the cycle date of the selected cycle. If the selected cycle is the
     * default cycle, null is returned.
     *
     * @return the cycle date
     */
    protected Date getCycleDate() {
        Integer cycleNo = ((Cycle)getCycleCombo().getSelectedItem()).getCycleNumber();
        Cycle cycle = BillingUtilities.getCycleCodes(cycleNo);
        DebugUtilities.debugln("   getCustomerCycleDate - cycle is " + cycle);
        Date cycleDate = null;
        if (cycle != null) {
            PrePayControl control = BillingUtilities.getPrePayControl();
            // Compared by reference, so the default cycle gets a null date only when getVObject
            // returns the same instance as getCycleCodes(cycleNo). With no prepay control, every
            // cycle that is found keeps its own date.
            if (control == null || (control.getVObject("default_cycle") != cycle)) {
                cycleDate = cycle.getCycleDate();
                DebugUtilities.debugln("   getCustomerCycleDate - cycle is " + cycleDate);
            }
        }
        return cycleDate;
    }

    /**
   * Gets the notice sequence combo
   *
   * @return the combo
   */
    protected PComboBox getNoticeSeqCombo() {
        if (noticeSeqCombo == null)
            noticeSeqCombo = PComboBox.create(BillingUtilities.getNoticeControlSequences(),PComboBox.FIRST_ELEMENT_ALL);

        return noticeSeqCombo;
    }

    /**
     * Gets the running info.
     *
     * @return the running info
     */
    protected PLabel getRunningInfo() {
       if (runningInfo==null) {
          runningInfo = new PLabel();
       }
       return runningInfo;    }
   
   /**
    * Checks whether a separate notice post, select or print process is running
    * and shows the running ones in the running info label.
    *
    * @return true, if none of these processes are running
    */
   protected boolean areNoProcessesRunning() {
      boolean noneRunning = true;
      // The label uses HTML so messages from several running processes can share it; it is cleared
      // when none run.
      StringBuilder sb = new StringBuilder("<html>");
      
      if (TreatmentUtilities.isProcessRunning("NTCPOST")) {         
         noneRunning = false;       
         sb.append(PTranslationState.translateText("post_separate_notices_in_process"));
      }
      if (TreatmentUtilities.isProcessRunning("NTCSELECT")) {
         noneRunning = false;
         sb.append(PTranslationState.translateText("select_separate_notices_in_process"));
      }
      if (TreatmentUtilities.isProcessRunning("NTCPRINT")) {
         noneRunning = false;
         sb.append(PTranslationState.translateText("print_separate_notices_in_process"));
      }
      
      if (!noneRunning) {
          getRunningInfo().setText(sb.toString(),false);
      } else {
          getRunningInfo().setText("",false);
      }
      
      // Every call cancels the pending check and schedules a further one 15 seconds out.
      if (checkProcesses!=null) checkProcesses.cancel();
      checkProcesses = new CheckPostProcesses();
      ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000L);
      return noneRunning;
   }    
    
   @Override
   public boolean getAnnulSurface() {

      if (checkProcesses!=null) {
         checkProcesses.cancel();        
      }
      // actionButton is built by init in the constructor, so it is not null here. This call also
      // schedules a check, which is cancelled below before the field is replaced.
      actionButton.setEnabled(areNoProcessesRunning());
      checkProcesses.cancel();
      checkProcesses = new CheckPostProcesses();
      ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000L);
      return super.getAnnulSurface();
   }
   
   /**
    * Periodically re-checks the running notice processes.
    */
   protected class CheckPostProcesses extends TimerTask {
      @Override
      public void run() {
         // This call also schedules the next check and replaces checkProcesses before the branch
         // below decides whether to keep it.
         actionButton.setEnabled(areNoProcessesRunning());
         // Only reschedule while the panel is still shown.
         SurfaceObject surf = SurfaceUtilities.get();
         if (surf!=null && surf.getPanel() instanceof SeparateNoticeSelection) {
            DebugUtilities.debugln(" rescheduling check for Select Separate Notice ");
            checkProcesses.cancel();
            checkProcesses = new CheckPostProcesses();
            ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000L);
         } else {
            // By now areNoProcessesRunning has already scheduled a new check and stored it in
            // checkProcesses, so this cancels that pending task, not the one running now, which
            // simply ends after this call.
            checkProcesses.cancel();
            checkProcesses = null;
         }
      }
   }

    @Override
    public String getNodeName() {
       return PTranslationState.translateText("separate_notice_selection");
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
    };
}

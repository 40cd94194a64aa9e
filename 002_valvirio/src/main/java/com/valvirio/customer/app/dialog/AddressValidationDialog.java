package com.valvirio.customer.app.dialog;

import com.valvirio.State;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.data.AddressValidation;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.TextUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class creates a Dialog fot the Address Validation process and shows
 * the results of the originally requested address and the address validation.
 * The dialog also queries the user for what action to take next.
 */
public class AddressValidationDialog
{
   // the listener that receives the validated address values
   protected AddressValidationListener listener          = null;
   // the instance of the AddressValidationProcess that sits between the
   // component using the dialog and the data being displayed in the dialog.
   protected AddressValidationProcess  process           = null;
   // the button group to manage the radio buttons for selectable options
   protected PButtonGroup              optionGroup       = null;
   protected PRadioButton              option1           = null;
   protected PRadioButton              option2           = null;
   protected PRadioButton              option3           = null;
   protected PRadioButton              option4           = null;
   protected PRadioButton              option5           = null;
   // this flag get set to determine if the validated address will be displayed
   protected boolean                   displayValidatedAddress = false;
   // an instance variable used to track if the dialog was cancelled
   protected boolean                   dialogWasCancelled      = false;
   // buttons for this dialog
   protected PButton                   ok                = null;
   protected PButton                   cancel            = null;
   // the dialog that is created
   protected JDialog                   dialog            = null;

   // a flag to indicate if the QueryPanel will display the originally requested
   // address
   protected static boolean displayRequestedAddress = false;

   //-------------------------------------------------------------------------------------------
   /**
    * Class constructor for creating the address validation dialog
    */
   public AddressValidationDialog(AddressValidationListener listener, AddressValidationProcess process)
   {
      // init() builds the whole dialog right away, so the process and its response are read only
      // once, at construction. A null process is allowed and produces the no-response layout.
      super();
      this.listener = listener;
      this.process = process;
      init();
   }

   //-------------------------------------------------------------------------------------------
   /**
    * This method initializes the dialog
    */
   protected void init()
   {
      boolean noResponse = false;

      this.optionGroup = new PButtonGroup();

      // There is no response when either the process or its response address is null. In that case
      // only the entered-value options (option3, option4) are offered.
      if (this.process == null)
      {
         noResponse = true;
      }
      else if (this.process.getValidationResponseAddress() == null)
      {
         noResponse = true;
      }

      if (noResponse)
      {
         // there is no response from validation
         this.displayValidatedAddress = false;

         // determine which options to present as ones to use based on
         // the entered values
         this.option3 = new PRadioButton(PTranslationState.translateText("use_entered_values_and_proceed"));
         this.option4 = new PRadioButton(PTranslationState.translateText("resume_edit"));
         this.optionGroup.add(this.option3);
         this.optionGroup.add(this.option4);
         // create ItemListeners for each of the buttons
         this.option3.addItemListener(new OptionListener(this.option3));
         this.option4.addItemListener(new OptionListener(this.option4));
      }
      else
      {
         // there is response from validation

         // decide if the validated address will be displayed
         switch (this.process.getValidationResponseAddress().getReturnCode())
         {
            // Only return code 200 counts as a successful validation. Any other code hides the
            // validated address and leaves option1 and option2 null.
            case 200:
               // all good - display the validated address
               this.displayValidatedAddress = true;
               break;

            default:
               // don't display the validated address
               this.displayValidatedAddress = false;
               break;
         }

         // determine which options to present as ones to use based on
         // the validated address values
         switch (this.process.getValidationResponseAddress().getReturnCode())
         {
            // The validated-value options exist only for code 200. The null checks in proceed(),
            // replaceEnteredValuesWithValidatedValues() and lay() rely on this.
            case 200:
               // all good - display the validated address
               this.option1 = new PRadioButton(PTranslationState.translateText("use_validated_values_and_proceed"));
               this.option2 = new PRadioButton(PTranslationState.translateText("use_validated_values_and_resume_edit"));
               this.optionGroup.add(this.option1);
               this.optionGroup.add(this.option2);
               // create ItemListeners for each of the buttons
               this.option1.addItemListener(new OptionListener(this.option1));
               this.option2.addItemListener(new OptionListener(this.option2));
               break;

            default:
               break;
         }

         // determine which options to present as ones to use based on
         // the entered values
         this.option3 = new PRadioButton(PTranslationState.translateText("use_entered_values_and_proceed"));
         // Option3 and option4 are always created, whatever the return code. This means at least
         // two options can always be laid out and selected.
         this.option4 = new PRadioButton(PTranslationState.translateText("resume_edit"));
         this.optionGroup.add(this.option3);
         this.optionGroup.add(this.option4);
         // create ItemListeners for each of the buttons
         this.option3.addItemListener(new OptionListener(this.option3));
         this.option4.addItemListener(new OptionListener(this.option4));
      }

      this.ok = new PButton(PTranslationState.translateText("ok"));
      // disable the OK button by default so the user must select an option first
      this.ok.setEnabled(false);
      this.ok.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent ae)
         {
            ok();
         }
      });

      this.cancel = new PButton(PTranslationState.translateText("cancel"));
      this.cancel.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent ae)
         {
            cancel();
         }
      });

      String title = PTranslationState.translateText("address_validation_result");
      StringBuffer msg = null;
      String message = "";
      if (noResponse)
      {
         msg = new StringBuffer("<html>");
         msg.append(PTranslationState.translateText("result"));
         msg.append(" ");
         msg.append("<font size=+1 >");
         if (this.process == null)
         {
            msg.append("NO RESPONSE FROM SERVER: PROCESS IS NULL");
         }
         else if (this.process.getValidationResponseAddress() == null)
         {
            msg.append("NO RESPONSE FROM SERVER: VALIDATION RESPONSE IS EMPTY");
         }
         else
         {
            msg.append("NO RESPONSE FROM SERVER: UNKNOWN ERROR");
         }
         msg.append("</font>");
         msg.append("</html>");
         message = msg.toString();
      }
      else
      {
         msg = new StringBuffer("<html>");
         msg.append(PTranslationState.translateText("result"));
         msg.append(" ");
         msg.append("<font size=+1 color=");
         // The result text is green for code 200 and red for every other code.
         msg.append(AddressValidationDialog.getReturnCodeColor(this.process.getValidationResponseAddress().getReturnCode()));
         msg.append(">");
         msg.append(this.process.getValidationResponseAddress().getReturnCodeAsString());
         msg.append("</font>");
         // The status line is appended only when the address status is not empty. Otherwise the
         // message holds just the result.
         if (TextUtilities.isNotEmpty(this.process.getValidationResponseAddress().getAddressStatus()))
         {
            msg.append("<br>");
            msg.append("<font size=-1>");
            msg.append(PTranslationState.translateText("validation_message"));
            msg.append(" ");
            msg.append(this.process.getValidationResponseAddress().getAddressStatus());
            msg.append("</font>");
         }
         msg.append("</html>");
         message = msg.toString();
      }

      // The QueryPanel must be built after the options, displayValidatedAddress and the ok/cancel
      // buttons are set. DisplayPanel and OKCancelPanel read those fields while they are being
      // constructed.
      QueryPanel panel = new QueryPanel();
      // The height depends on displayValidatedAddress, so this must follow the return-code switch.
      // For example, code 200 with the requested address hidden gives 600 x 350.
      panel.setPreferredSize(new Dimension(this.getPreferredWidth(), this.getPreferredHeight()));
      Object[] array = {panel};
      // The panel is the only entry of the options array, so it takes the place of the pane's
      // standard buttons. OK and Cancel come from the OKCancelPanel inside it.
      JOptionPane pane = new POptionPane(message, JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, array);

      this.dialog = pane.createDialog(State.getApplication(), title);
      // Closing the window goes through cancel(), so dialogWasCancelled is set and proceed()
      // returns false, the same as pressing Cancel.
      this.dialog.addWindowListener(new WindowAdapter()
      {
         public void windowClosing(WindowEvent we)
         {
            cancel();
         }
      });
   }

   //-------------------------------------------------------------------------------------------
   /**
    * This method looks at the options and returns true if the source entered
    * address values should be replaced by the validated address (if it was
    * displayed). Otherwise this method will return false if the user did not
    * choose an option where the source address values had to be replaced by the
    * validated address.
    *
    * @return boolean - true: the values should be replaced by the validated
    *            address values; false: the values should not be replaced
    */
   protected boolean replaceEnteredValuesWithValidatedValues()
   {
      // the validated values are applied to the entered values if one of the
      // options that uses them is selected.
      if ( (this.option1 != null) && this.option1.isSelected())
      {
         return true;
      }
      // Option2 also replaces the entered values, even though proceed() returns false for it.
      if ( (this.option2 != null) && this.option2.isSelected())
      {
         return true;
      }
      // if we get here then the user did not select one of the options where
      // the validated values should be used.
      return false;
   }

   //-------------------------------------------------------------------------------------------
   /**
    * This method looks at the options and returns true if the entered address
    * values can be processed further. Otherwise this method will return false
    * if the user requested not to proceed or did a cancel.
    *
    * @return boolean - true: the values can be processed further; false: the
    *            values cannot be processed further
    */
   public boolean proceed()
   {
      // first check if the dialog was cancelled
      if (this.dialogWasCancelled)
      {
         // A cancel overrides any option that was selected before the dialog was dismissed.
         return false;
      }
      // evaluate each option button
      if ( (this.option1 != null) && this.option1.isSelected())
      {
         return true;
      }
      // Option2 applies the validated values but stops processing so the user can keep editing. It
      // is true in replaceEnteredValuesWithValidatedValues() and false here.
      if ( (this.option2 != null) && this.option2.isSelected())
      {
         return false;
      }
      if ( (this.option3 != null) && this.option3.isSelected())
      {
         return true;
      }
      if ( (this.option4 != null) && this.option4.isSelected())
      {
         return false;
      }
      // if we get here then the user did not select an option that proceeds
      return false;
   }

   //-------------------------------------------------------------------------------------------
   /**
    * This method displays the dialog. After the dialog is dismissed, the
    * appropriate action will be taken. Use proceed() to determine what to do.
    */
   public void showDialog()
   {
      // The dialog is hidden only by ok() or cancel(). Read proceed() after this call returns.
      this.dialog.setVisible(true);
   }

   //-------------------------------------------------------------------------------------------
   /**
    * Called when the user presses the dialog's OK button.
    */
   protected void ok()
   {
      // replaceEnteredValuesWithValidatedValues() is only true when option1 or option2 is
      // selected. Those buttons exist only when a response with return code 200 was present, so
      // the response address passed here is never null.
      if (this.replaceEnteredValuesWithValidatedValues())
      {
         // update the displayed values with the validated values
         this.listener.updateComponentsWithValidationValues(this.process.getValidationResponseAddress());
      }

      // update the process state
      if (this.process != null)
      {
         // This runs only when a process exists. The no-process path still dismisses the dialog
         // normally.
         this.process.setProcessState(AddressValidationProcess.RESPONSE_WAS_DISPLAYED_AND_OK_SELECTED);
         this.process.setInParentElement();
      }

      // dismiss the dialog
      this.dismissDialog();
   }

   //-------------------------------------------------------------------------------------------
   /**
    * Called when the user presses cancel or closes the dialog
    */
   protected void cancel()
   {
      this.dialogWasCancelled = true;
      this.dismissDialog();
   }

   /**
    * dismiss the dialog
    */
   protected void dismissDialog()
   {
      // dismiss the dialog
      this.dialog.setVisible(false);
      // The dialog reference is dropped after hiding, so each instance is single-use. Calling
      // showDialog() or dismissDialog() again afterwards throws a NullPointerException.
      this.dialog = null;
   }

   //-------------------------------------------------------------------------------------------
   /**
    * This method returns the preferred with of this dialog
    *
    * @return the preferred width of this dialog
    */
   protected int getPreferredWidth()
   {
      return 600;
   }

   //-------------------------------------------------------------------------------------------
   /**
    * This method returns the preferred height of this dialog
    *
    * @return the preferred height of this dialog
    */
   protected int getPreferredHeight()
   {
      // determine the height
      int height = 0;

      // set the size to accomodate it all
      // set cases based on the following conditions:
      // 1) the validated address displayed
      // 2) the requested address displayed
      if (this.displayValidatedAddress)
      {
         // displayRequestedAddress is static, so it applies to every dialog instance. The four
         // heights are 530 (both addresses), 350 (only one) and 190 (neither).
         if (AddressValidationDialog.displayRequestedAddress)
         {
            height = 530;
         }
         else
         {
            height = 350;
         }
      }
      else
      {
         if (AddressValidationDialog.displayRequestedAddress)
         {
            height = 350;
         }
         else
         {
            height = 190;
         }
      }

      return height;
   }

   //-------------------------------------------------------------------------------------------
   /**
    * This inner class implements the panel for querying the user for which
    * option they want to perform
    */
   protected class QueryPanel
      extends PPanel
   {
      public QueryPanel()
      {
         super(new GridBagLayout());

         // get the request address validation instance
         AddressValidation rQaV = (process != null) ? process.getValidationRequestAddress() : null;
         // get the reponse address validation instance
         AddressValidation rSaV = (process != null) ? process.getValidationResponseAddress() : null;

         // The display panel goes in row 1, a 21-pixel spacer in row 2 and the buttons in row 5.
         // The empty rows between them collapse.
         G.makeComponent(this, new DisplayPanel(rQaV, rSaV), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(21), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, new OKCancelPanel(), 1, 5, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
      }
   }

   //=========================================================================================
   /**
    * This class implements the option listener used to determine when an option
    * has been selected based on when an option button is selected.
    */
   protected class OptionListener
      implements ItemListener
   {
      PRadioButton button = null;

      //-------------------------------------------------------------------------------
      /**
       * Class constructor that accepts the option to listen for
       */
      public OptionListener(PRadioButton button)
      {
         this.button = button;
      }

      //-------------------------------------------------------------------------------
      /**
       * This method is called when a radio button is selected. It checks to see if the button passed in
       * as a part of the construction is selected and if so, enables the OK button.
       */
      public void itemStateChanged(ItemEvent ie)
      {
         // itemStateChanged also fires when a button is deselected, so OK is enabled only on
         // selection. Nothing disables it again, because the group keeps one button selected from
         // then on.
         if (this.button.isSelected())
         {
            ok.setEnabled(true);
         }
      }
   }

   //=========================================================================================
   /**
    * This class implements a panel that displays the request and
    * response address values.
    */
   protected class DisplayPanel
      extends PPanel
   {
      // the requested address instance
      AddressValidation rq = null;
      // RQ: first address line
      PTextField rq_addr1 = null;
      // RQ: second address line
      PTextField rq_addr2 = null;
      // RQ: third address line
      PTextField rq_addr3 = null;
      // RQ: city
      PTextField rq_city = null;
      // RQ: combo model for states
      PComboModel rq_comboStates = null;
      // RQ: states drop down
      PComboBox rq_states = null;
      // RQ: zip/postal code
      RegExFormattedTextField rq_zip = null;

      // the validated address instance
      AddressValidation rp = null;
      // RP: first address line
      PTextField rp_addr1 = null;
      // RP: second address line
      PTextField rp_addr2 = null;
      // RP: third address line
      PTextField rp_addr3 = null;
      // RP: city
      PTextField rp_city = null;
      // RP: combo model for states
      PComboModel rp_comboStates = null;
      // RP: states drop down
      PComboBox rp_states = null;
      // RP: zip/postal code
      RegExFormattedTextField rp_zip = null;

      public DisplayPanel(AddressValidation rq, AddressValidation rp)
      {
         super(new GridBagLayout());
         this.rq = rq;
         this.rp = rp;
         // init() must run before lay(), because lay() places the field instances that init()
         // creates.
         this.init();
         this.lay();
      }

      public void init()
      {
         if (this.rq != null)
         {
            // the requested address values
            this.rq_addr1 = new PTextField();
            this.rq_addr1.setMinimalSize(true);
            this.rq_addr1.setText(this.rq.getAddress1());

            this.rq_addr2 = new PTextField();
            this.rq_addr2.setMinimalSize(true);
            this.rq_addr2.setText(this.rq.getAddress2());

            this.rq_addr3 = new PTextField();
            this.rq_addr3.setMinimalSize(true);
            this.rq_addr3.setText(this.rq.getAddress3());

            this.rq_city = new PTextField();
            this.rq_city.setMinimalSize(true);
            this.rq_city.setText(this.rq.getCity());

            // Each address gets its own states model from a separate call, so selecting the
            // entered state does not drive the validated combo box.
            this.rq_comboStates = CusUtil.getStatesComboModel(null, null, true);
            this.rq_states = new PComboBox(this.rq_comboStates);
            // The state value is selected as an item of the states model. A value that is not in
            // the model leaves the selection unchanged.
            this.rq_states.setSelectedItem(this.rq.getState());

            // zip code field type
            this.rq_zip = RegExFormattedTextField.getInstance(RegExFormattedTextField.ZIP);
            this.rq_zip.setText(this.rq.getZip());
            this.rq_zip.setMinimalSize(true);

            // make it all static
            this.rq_addr1.setEditable(false);
            this.rq_addr2.setEditable(false);
            this.rq_addr3.setEditable(false);
            this.rq_city.setEditable(false);
            this.rq_states.setEnabled(false);
            this.rq_zip.setEditable(false);
         }

         // The validated fields are built only when the outer dialog decided to display them.
         // displayValidatedAddress is set before this panel is constructed.
         if ( (this.rp != null) && AddressValidationDialog.this.displayValidatedAddress)
         {
            // the validated address values
            this.rp_addr1 = new PTextField();
            this.rp_addr1.setMinimalSize(true);
            this.rp_addr1.setText(this.rp.getAddress1());

            this.rp_addr2 = new PTextField();
            this.rp_addr2.setMinimalSize(true);
            this.rp_addr2.setText(this.rp.getAddress2());

            this.rp_addr3 = new PTextField();
            this.rp_addr3.setMinimalSize(true);
            this.rp_addr3.setText(this.rp.getAddress3());

            this.rp_city = new PTextField();
            this.rp_city.setMinimalSize(true);
            this.rp_city.setText(this.rp.getCity());

            this.rp_comboStates = CusUtil.getStatesComboModel(null, null, true);
            this.rp_states = new PComboBox(this.rp_comboStates);
            this.rp_states.setSelectedItem(this.rp.getState());

            // zip code field type
            this.rp_zip = RegExFormattedTextField.getInstance(RegExFormattedTextField.ZIP);
            this.rp_zip.setText(this.rp.getZip());
            this.rp_zip.setMinimalSize(true);

            // make it all static
            this.rp_addr1.setEditable(false);
            this.rp_addr2.setEditable(false);
            this.rp_addr3.setEditable(false);
            this.rp_city.setEditable(false);
            this.rp_states.setEnabled(false);
            this.rp_zip.setEditable(false);
         }
      }

      public void lay()
      {
         // the labels used
         PLabel rq_address_l = PLabel.getInstance("entered_address");
         PLabel rq_city_l = PLabel.getInstance("(City)");

         PLabel rp_address_l = PLabel.getInstance("validated_address");
         PLabel rp_city_l = PLabel.getInstance("(City)");

         PLabel direction_l = PLabel.getInstance("select_option");

         // fill in the padding cells
         // edges
         G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         // ensure a minimum size for these columns
         G.makeComponent(this, G.horz(105), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(227), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(3), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(49), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(3), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(44), 7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.horz(47), 8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         // is the requested address being displayed?
         if ( (this.rq != null) && AddressValidationDialog.displayRequestedAddress)
         {
            G.makeComponent(this, rq_address_l, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rq_addr1, 3, 5, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(3), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rq_addr2, 3, 7, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(3), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rq_addr3, 3, 9, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(3), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, rq_city_l, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rq_city, 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, this.rq_states, 5, 11, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, this.rq_zip, 7, 11, 2, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
         }

         // is the validated address being displayed?
         if ( (this.rp != null) && AddressValidationDialog.this.displayValidatedAddress)
         {
            G.makeComponent(this, G.vert(21), 0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, rp_address_l, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rp_addr1, 3, 13, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(3), 0, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rp_addr2, 3, 15, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(3), 0, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rp_addr3, 3, 17, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(3), 0, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, rp_city_l, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, this.rp_city, 3, 19, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, this.rp_states, 5, 19, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, this.rp_zip, 7, 19, 2, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
         }
         // finish off the option display panel

         // a spacer
         G.makeComponent(this, G.vert(21), 0, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         // a line that says what the instructions are for the user to make a selection
         G.makeComponent(this, direction_l, 1, 21, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         // put the option buttons below the instructions
         if (option1 != null)
         {
            G.makeComponent(this, option1, 1, 31, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         }
         if (option2 != null)
         {
            G.makeComponent(this, G.vert(3), 0, 32, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, option2, 1, 33, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         }
         if (option3 != null)
         {
            G.makeComponent(this, G.vert(3), 0, 34, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, option3, 1, 35, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         }
         if (option4 != null)
         {
            G.makeComponent(this, G.vert(3), 0, 36, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, option4, 1, 37, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         }
         if (AddressValidationDialog.this.option5 != null)
         {
            G.makeComponent(this, G.vert(3), 0, 38, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, AddressValidationDialog.this.option5, 1, 39, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         }

         // fill in the edge space
         G.makeComponent(this, G.horz(5), 40, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, G.vert(5), 40, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
   }

   //=========================================================================================
   /**
    * This class implements the OK/Cancel buttons for this dialog.
    */
   protected class OKCancelPanel
      extends PPanel
   {
      public OKCancelPanel()
      {
         super(new GridBagLayout());
         // This uses the outer ok and cancel buttons. They are created in init() before the
         // QueryPanel that builds this panel.
         G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
         G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(this, cancel, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      }
   }

   /**
    * This method returns the COLOR to use for the specified return code
    *
    * @param code we want a color for
    * @return the string color for the specified code
    */
   public static String getReturnCodeColor(int code)
   {
      // The returned name is inserted directly into an HTML font color attribute. Code 200 maps to
      // GREEN and every other code to RED.
      String color = "";

      switch (code)
      {
         case 200:
            color = "GREEN";
            break;
         default:
            color = "RED";
            break;
      }

      return color;
   }
}

package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.plaf.metal.PopupTextFieldUI;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FocusUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.ValidationUtil;
import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JSpinnerDateEditor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

/**
 * <code>PDateChooser</code> is a (PS standard) wrapper for the contributed JDateChooser.
 *
 */

public class PDateChooser extends JDateChooser {

    /**
     * When true, getPreferredSize and getMinimumSize return the superclass sizes and skip the
     * column-based width.
     */
    protected boolean minimalSize = false;

    /**
     * Static, so it applies to every PDateChooser. When true, the whole date text is selected on
     * focus gain.
     */
    protected static boolean selectAllOnFocus = true;

    KV kvData;
    String fieldKey;

    /**
     * Told when a day is picked in the calendar popup.
     */
    protected PDayChooserExtraAction extraAction = null;

    /**
     * This list is not null and is not empty if this field has any validators.
     */
    protected List<?> validators = null;

    /**
     * True if getValidateImage should check to see if the associated field
     * has a validation number entry and therefore represents a required field.
     */
    protected boolean checkForValidate = true;

    /**
     * Field displayed on the right side when a field is required.
     */
    protected BufferedImage validateImageRight = null;

    /**
     * Field displayed on the left side when a field is required.
     */
    protected BufferedImage validateImageLeft = null;

    /**
     * Without a KV the field is never written back and validators stays null, so no required-field
     * image is loaded.
     */
    public PDateChooser() {
        super(null, null, null, new JSpinnerDateEditor());
        init();
    }

    public PDateChooser(KV data, String field) {
        // The fields are assigned after super(...) returns. Any overridden method the superclass
        // constructor calls sees kvData as null.
        super(null, null, null, new JSpinnerDateEditor());
        kvData = data;
        fieldKey = field;
        // init() runs after kvData and fieldKey are set, so its validator lookup can see them.
        init();
        if (kvData != null && kvData.getVObject(field) != null) {
            // super.setDate is used so the value just read from the KV is not written straight
            // back to it.
            super.setDate((Date)kvData.getVObject(field));
        }
    }

    /* (non-Javadoc)
     * @see com.toedter.calendar.JDateChooser#setDate(java.util.Date)
     */
    @Override
    public void setDate(Date date) {
        // Stores getDate() rather than the argument, so the KV holds whatever the chooser kept.
        super.setDate(date);
        if (kvData != null) {
            kvData.setV(getDate(), fieldKey);
        }
    }

    /* (non-Javadoc)
     * @see com.toedter.calendar.JDateChooser#propertyChange(java.beans.PropertyChangeEvent)
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // store the changed date in the associated KV field
        try {
            // A day event while the popup is open is a day picked by the user.
            boolean dayPicked = "day".equals(evt.getPropertyName()) && popup.isVisible();
            super.propertyChange(evt);
            // Writes only when the KV value is null or differs from the chooser date, which avoids
            // redundant setV calls.
            if (kvData != null) {
                Date dt = (Date)kvData.getVObject(fieldKey);
                if (dt == null || !dt.equals(getDate())) {
                    kvData.setV(getDate(), fieldKey);
                }
            }
            if (dayPicked && extraAction != null) {
                extraAction.extraAction(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "day"));
            }
        } catch (Exception ex) {
            // Exceptions are passed to ExceptionUtilities instead of reaching the event source.
            ExceptionUtilities.handleException(ex);
        }
    }

    public KV getXMLElement() {
        return kvData;
    }

    public String getXMLKey() {
        return fieldKey;
    }

    /**
     * Returns a (PS) derivative of the super preferred size
     * that is based upon the column count of the associated control,
     * KV (field) reference and font size.
     */
    @Override
    public Dimension getPreferredSize() {
        if (minimalSize)
            return super.getPreferredSize();

        // Width is font size times multiplier times columns. For example, a 12pt font and 20
        // columns give 12*1.05*20 = 252. With 4 columns the result is 12*1.25*4 = 60.
        int col = 20;
        if (kvData != null && fieldKey != null)
            col = kvData.getFeildSize(fieldKey);

        if (col == 0) // default value if not set via resource file reference
            col = 20;

        double percentIncrease = 1.05; // default percent width increase multiplier
        if (col < 5) // special case for very small column counts
            percentIncrease = 1.25;

        Dimension dim = super.getPreferredSize();
        int size = 10; // prime field size at 10 in case no font set
        size = getFont().getSize(); // get current font size for control
        return new Dimension((int)(size * percentIncrease * col), (int)dim.getHeight());
    }

    /**
     * Returns a (PS) derivative of the super minimum size
     * that is based upon the associated control's preferred size.
     */
    @Override
    public Dimension getMinimumSize() {
        // Minimum width is three quarters of the preferred width, for example 252 * 0.75 = 189.
        // Height is unchanged.
        if (minimalSize)
            return super.getMinimumSize();

        // set minimum size of date chooser field to 0.75 of the current calculated preferred size
        // (allow for cases where string fields go beyond the size specified by field definition)
        Dimension dim = getPreferredSize();
        return new Dimension((int)(dim.getWidth() * 0.75), (int)dim.getHeight());
    }

    /**
     * Overridden to reset field to non editable.
     */
    @Override
    public void updateUI() {
        // updateUI also runs from the JPanel constructor before kvData is set. The null check
        // covers that call.
        super.updateUI();
        // A read-only PDataElement keeps the field non-editable after a look-and-feel change
        // resets it.
        if (kvData != null && kvData instanceof PDataElement && ((PDataElement)kvData).isReadOnly()) {
            setEditable(false);
        }
    }

    /**
     * Specialty code goes here and is called from the context of the constuctors.
     */
    protected void init() {
        LAFUtilities.setOrientation(this);
        setDateFormatString("MM/dd/yyyy"); //default...
        // Starts non-editable. Only callers that call setEditable(true) allow typed input.
        setEditable(false);
        // Assumes the editor's UI component is the JSpinnerDateEditor itself. The constructors
        // always pass one.
        JSpinnerDateEditor editor = (JSpinnerDateEditor) super.getDateEditor().getUiComponent();
        ((JSpinner.DefaultEditor) editor.getEditor()).getTextField().setUI(new PopupTextFieldUI());
        getTextField().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                FocusUtilities.setFocusTextComponent(getTextField());
                if (selectAllOnFocus)
                    getTextField().selectAll();
            }
            @Override
            public void focusLost(FocusEvent e) {
                // normalize numeric fields when they lose focus
                Component comp = e.getComponent();
                if (comp instanceof PNumericTextField) {
                    ((PNumericTextField)comp).normalize();
                }
            }
        });
        // kvData must be a PDataElement here, or the cast throws ClassCastException.
        if (kvData != null) {
            validators = ValidationUtil.getValidateInfo(
                ((PDataElement)kvData).getGroup(),
                ((PDataElement)kvData).getElementName(),
                fieldKey);
        }
    }

    public JFormattedTextField getTextField() {
        return ((JSpinner.DefaultEditor)((JSpinnerDateEditor)getDateEditor()).getEditor()).getTextField();
    }

    /**
     * Allows or stops typed input; a date can still be picked from the calendar.
     */
    public void setEditable(boolean editable) {
        getTextField().setEditable(editable);
    }

    /**
     * The action runs each time a day is picked in the calendar popup, after the chooser has
     * taken the new date.
     */
    public void setDayChooserExtraAction(PDayChooserExtraAction extraAction) {
        this.extraAction = extraAction;
    }

    /**
     * Specifies an indicator to size the entire PDateChooser component
     * to its smallest size.
     */
    public void setMinimalSize(boolean minimalSize) {
        this.minimalSize = minimalSize;
    }

    /**
     * Returns the image displayed on the right side when a field is required.
     */
    protected BufferedImage getValidateImageRight() {
        // Loads only when validators are present. A failed load leaves null and is tried again on
        // the next call while checkForValidate stays true.
        if (validateImageRight == null && validators != null && validators.size() > 0 && checkForValidate) {
            try {
                validateImageRight = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage"));
            } catch (Exception e) {
                // not defined, dont care!!
            }
        }
        return validateImageRight;
    }

    /**
     * Sets the image displayed on the right side when a field is required.
     */
    public void setValidateImageRight(BufferedImage validateImage) {
        validateImageRight = validateImage;
    }

    /**
     * Sets the image displayed on the left side when a field is required.
     */
    public void setValidateImageLeft(BufferedImage validateImage) {
        validateImageLeft = validateImage;
    }

    /**
     * Sets the default image displayed on the right side when the value of
     * a field is required.
     */
    public void setValidateImageRightDefault() {
        try {
            validateImageRight = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage"));
        } catch (Exception e) {
        }
    }

    /**
     * Returns the image displayed on the left side when a field is required.
     */
    protected BufferedImage getValidateImageLeft() {
        // Only clears checkForValidate. The left image comes only from setValidateImageLeft.
        // paintChildren calls the right getter first, so the right image gets one load attempt
        // before the flag is cleared.
        if (validateImageLeft == null && checkForValidate) {
            //FEATURE - determine if any validators for this widget assoicated with
            // required field support

            checkForValidate = false; // only check once
        }
        return validateImageLeft;
    }

    /**
     * Stub used to debug and modify smoothness.
     */
    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.addRenderingHints(LAFUtilities.getRenderHints());
        super.paint(g);
    }

    @Override
    protected void paintChildren(final Graphics g) {
        // Images are drawn after the children so they appear on top. The right image sits 40
        // pixels in from the right edge. With width 200 and a 16-pixel image, x = 144.
        super.paintChildren(g);

        // paint field's validation image if set
        if (getValidateImageRight() != null)
            g.drawImage(getValidateImageRight(), getWidth() - getValidateImageRight().getWidth() - 40, 0, null);

        // paint left validation image if set
        if (getValidateImageLeft() != null)
            g.drawImage(getValidateImageLeft(), 0, 0, null);
    }

}

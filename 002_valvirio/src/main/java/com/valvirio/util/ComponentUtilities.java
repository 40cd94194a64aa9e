/*
 * Helpers for dialogs built from lists of DialogTextEntity. They flatten labels and components for
 * layout, find required fields left empty and warn about them, and pick the first focusable
 * component or data element. setOldValues records each component's current value and
 * restoreContent writes those values back into both the components and the item's data element, so
 * setOldValues must run before restoreContent. bumpMonitor reports a success flag to an optional
 * load monitor.
 */
package com.valvirio.util;

import com.valvirio.app.dialogfactory.DialogTextEntity;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.KV;
import com.valvirio.swing.KVScrollPane;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.SameColorComponents;

import java.awt.Component;
import java.awt.GridLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * 	ComponentUtilities. package of utilities of helpers to be used in dialog
 *  factory, etc
 */
public class ComponentUtilities
{

    /**
     * Each entity adds its label and then its component if it has one. For example, two entities
     * where only the first has a component give the array [label1, comp1, label2].
     */
    public static Component[] getComponentArray(List<DialogTextEntity> content)
    {
        List<Component> contentOut = new ArrayList<Component>();

        for (DialogTextEntity item : content)
        {
            contentOut.add(item.getLabel());
            if (item.getComponent() != null)
            {
                contentOut.add(item.getComponent());
            }
        }

        return contentOut.toArray(new Component[contentOut.size()]);
    }

    /**
     * Other component types fall back to toString, so the result may not be user input. A null
     * component would throw here.
     */
    public static String getTextFromComp(Component c)
    {
        if (c instanceof JTextComponent)
        {
            return ((JTextComponent) c).getText();
        }
        else if (c instanceof KVScrollPane)
        {
            return ((KVScrollPane) c).getText();
        }
        else
        {
            return c.toString();
        }
    }

    public static boolean isRequiredFieldEmpty(DialogTextEntity item)
    {
        String reqText = getTextFromComp(item.getComponent());

        // For required numeric fields, empty text counts as 0 and only a value above zero counts
        // as filled. So "0" or "-5" is reported empty.
        if (item.getRequired() && (item.getComponent() instanceof PNumericTextField))
        {
            PNumericTextField ptf = (PNumericTextField) item.getComponent();
            double val = 0;

            if (ptf.getText() != null && ptf.getText().length() != 0)
            {
                val = ptf.getDoubleValue();
            }

            if (val > 0.0)
            {
                return false;
            }

            else
            {
                return true;
            }
        }
        else if (item.getRequired() && TextUtilities.isEmpty(reqText))
        {
            return true;
        }

        return false;
    }

    /**
     * Gathers the label literal of every empty required field. If there is at least one, a single
     * warning dialog is shown and false is returned. True means all required fields are filled.
     */
    public static boolean testRequired(List<DialogTextEntity> content)
    {
        List<String> reqLabels = new ArrayList<String>();
        for (DialogTextEntity item : content)
        {
            if (isRequiredFieldEmpty(item))
            {
                reqLabels.add(item.getLabel().getLiteral());
            }

        }

        if (reqLabels.size() > 0)
        {

            // One grid row per missing label plus one for the header message.
            PPanel msgPane = new PPanel(new GridLayout(reqLabels.size() + 1, 1));
            PLabel msgLbl = PLabel.getInstance("missing_required_field");
            msgPane.add(msgLbl);
            for (String str : reqLabels)
            {
                msgPane.add(PLabel.getInstance(str));
            }

            JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msgPane, PTranslationState.translateText("warning"), JOptionPane.WARNING_MESSAGE);

            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * If no component is non-null, enabled and focusable, the loop runs to the end and returns the
     * last entity's component, which may be null or unusable. An empty list gives null.
     */
    public static Component getFirstComponent(List<DialogTextEntity> content)
    {
        if (content == null)
        {
            return null;
        }

        Component cmpt = null;

        for (DialogTextEntity item : content)
        {
            cmpt = item.getComponent();
            if (cmpt != null && cmpt.isEnabled() && cmpt.isFocusable())
                break;
        }

        return cmpt;
    }

    /**
     * Returns the first non-null data element, or null when every item lacks one or the list is
     * empty.
     */
    public static com.valvirio.data.KV getData(List<DialogTextEntity> content)
    {
        com.valvirio.data.KV dataElement = null;

        for (DialogTextEntity item : content)
        {
            dataElement = item.getDataElement();

            if (dataElement != null)
            {
                break;
            }
        }

        return dataElement;
    }

    public static void setOldValues(List<DialogTextEntity> content)
    {

        for (DialogTextEntity item : content)
        {
            if (item.getComponent() == null)
            {
                continue;
            }

            // Numeric fields store a BigDecimal, which restoreContent casts back when restoring
            // them.
            if (item.getComponent() instanceof PNumericTextField)
            {
                item.setOldValue(((PNumericTextField) item.getComponent()).getBigDecimalValue());
            }
            else if (item.getComponent() instanceof JTextComponent)
            {
                item.setOldValue(((JTextComponent) item.getComponent()).getText());
            }
            else if (item.getComponent() instanceof PComboBox)
            {
                item.setOldValue(((PComboBox) item.getComponent()).getSelectedItem());
            }
            else if (item.getComponent() instanceof KVScrollPane)
            {
                item.setOldValue(((KVScrollPane) item.getComponent()).getText());
            }
        }
    }

    /**
     * Requires setOldValues to have stored a value of the matching type, and a non-null data
     * element for each handled component type. The return value is true when at least one
     * component was of a type this method does not restore.
     */
    public static boolean restoreContent(List<DialogTextEntity> content)
    {
        boolean isComp = false;
        for (DialogTextEntity item : content)
        {
            if (item.getComponent() == null)
            {
                continue;
            }

            if (item.getComponent() instanceof PNumericTextField)
            {
                ((PNumericTextField) item.getComponent()).setBigDecimalValue((BigDecimal) item.getOldValue());
                // The restored value is read back from the field so the data element gets what the
                // field actually holds.
                item.getDataElement().setV(((PNumericTextField) item.getComponent()).getBigDecimalValue(), item.getXMLKey());
            }
            else if (item.getComponent() instanceof JTextComponent)
            {
                ((JTextComponent) item.getComponent()).setText((String) item.getOldValue());
                item.getDataElement().setV(item.getComponent(), item.getXMLKey());
            }
            else if (item.getComponent() instanceof PComboBox)
            {
                ((PComboBox) item.getComponent()).setSelectedItem(item.getOldValue());
                item.getDataElement().setV(item.getComponent(), item.getXMLKey());
            }
            else if (item.getComponent() instanceof KVScrollPane)
            {
                ((KVScrollPane) item.getComponent()).setText((String) item.getOldValue());
                item.getDataElement().setV(((KVScrollPane) item.getComponent()).getText(), item.getXMLKey());
            }
            else if (item.getComponent() != null)
            {
                // This type is not restored, and only the flag is raised.
                isComp = true;
            }

        }

        return isComp;
    }

    /**
     * A null monitor is ignored. Otherwise the status is stored under "success", and the light is
     * green on success and yellow otherwise.
     */
    public static void bumpMonitor(PTLoadMonitor monitor, boolean status)
    {
        if (monitor != null)
        {
            monitor.put("success", new Boolean(status));

            if (status)
            {
                monitor.greenLight();
            }
            else
            {
                monitor.yellowLight();
            }
        }
    }

    public static SameColorComponents getSameColorComps(List<Component> list)
    {
        return new SameColorComponents(list);
    }
}

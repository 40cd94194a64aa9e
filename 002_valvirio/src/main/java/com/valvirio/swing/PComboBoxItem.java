package com.valvirio.swing;

/**
 * A label and its value, as PComboBox keeps them for a map of items. The combo box shows the
 * label, and items sort by label.
 */
public class PComboBoxItem implements Comparable<PComboBoxItem> {

    private String label;
    private String value;

    public PComboBoxItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public int compareTo(PComboBoxItem item) {
        return label.compareTo(item.getLabel());
    }

    /**
     * The label, which is what combo boxes display.
     */
    public String toString() {
        return label;
    }
}

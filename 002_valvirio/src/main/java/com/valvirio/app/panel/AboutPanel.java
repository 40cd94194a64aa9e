/*
 * Builds a tabbed panel of read-only HTML pages listed under the "about" properties. The
 * constructor reads those entries and sorts their keys so that tab order follows key order. For
 * each entry, getNextDoc turns the "value" field into a scroll pane, and the translated
 * "attributeOne" field becomes the tab title. A value starting with "http" is opened as a URL; any
 * other value is looked up as a resource.
 */
package com.valvirio.app.panel;

import com.valvirio.swing.PEditorPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.ResourceUtilities;

import java.awt.BorderLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The Class AboutPanel.
 */
public class AboutPanel extends PPanel {
    
    /** The tabs. */
    private PTabPane tabs = new PTabPane();
    
    /**
     * Instantiates a new about panel.
     */
    public AboutPanel() {
        super(new BorderLayout());
        Map<String, Object> properties = PropertiesUtilities
                .getPropertiesAndAttributesAsMap("about");
        // The keys are copied and sorted so tab order does not depend on map order; for example,
        // keys "b" and "a" become tab "a" at index 0, then tab "b" at index 1.
        List<String> keySet = new ArrayList<>(properties.keySet());
        Collections.sort(keySet);
        int index = 0;
        for (String key : keySet) {
            @SuppressWarnings("unchecked")
            Map<?, ?> prop = (Map<String, Object>) properties.get(key);
            tabs.add(getNextDoc((String) prop.get("value")),
                    PTranslationState.translateText((String) prop
                            .get("attributeOne")), index);
            index++;
        }
        add(tabs, BorderLayout.CENTER);
    }
    
    /**
     * Gets the next doc.
     *
     * @param docname the docname
     * @return the next doc
     */
    private PScrollPane getNextDoc(String docname) {
        PScrollPane tabScroll = new PScrollPane();
        try {
            URL url = null;
            // The "http" prefix test also matches "https" locations.
            if (docname.startsWith("http")) {
                url = new URL(docname);
            } else {
                url = ResourceUtilities.getResourceURL(docname);
            }
            DebugUtilities.debugln("url for tab " + url.toString());
            PEditorPane htmlPane = new PEditorPane(url);
            // The pane takes the panel's preferred size as it stands while the constructor is
            // still running.
            htmlPane.setPreferredSize(getPreferredSize());
            htmlPane.setEditable(false);
            tabScroll.getViewport().add(htmlPane);
        } catch (Exception ex) {
            DebugUtilities.warnln("can't find html");
        }
        return tabScroll;
    }
    
}

/*
 * Wraps a line-wrapping PTextArea, bound to a KV element and key, in a scroll pane and exposes its
 * text and binding. The key and element come from the text area's PDocument map when it has one,
 * otherwise from this class's own fields. updateUI enables or disables the area from the element's
 * read-only flag.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.data.PUDFDecoder;
import com.valvirio.swing.text.PDocument;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.DebugUtilities;

import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public class KVScrollPane extends PScrollPane implements XMLKeyElement {
    
    protected PTextArea textArea = null;
    protected String xmlKey = null;
    protected KV xmlElement = null;
    protected JTree tree = null;
    protected PDataTreeNode node = null;
    
    public KVScrollPane(int rows, int columns, KV element, String key) {
        textArea = new PTextArea(rows, columns, element, key);
        textArea.setLineWrap(true);
        setViewportView(textArea);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The null check keeps this usable before the constructor has assigned textArea; when
        // disabled, the area is neither editable nor opaque.
        if (textArea != null) {
            textArea.setEditable(enabled);
            textArea.setOpaque(enabled);
        }
    }

    /**
     * Requires tree and node to be set; a null tree throws.
     */
    public void reloadTreeModel() {
        ((DefaultTreeModel)tree.getModel()).nodeChanged(node);
    }

    public String getXMLKey() {
        if (textArea.getDocument() instanceof PDocument) {
            Map<String,KV> kv = ((PDocument)textArea.getDocument()).getKVMap();
            // Takes the first key in the map's iteration order; an empty map throws
            // ArrayIndexOutOfBoundsException.
            return (String)kv.keySet().toArray()[0];
        }
        return xmlKey;
    }

    public KV getXMLElement() {
        if (textArea != null && 
                        textArea.getDocument() != null && 
                        textArea.getDocument() instanceof PDocument) {
            Map<String,KV> kv = ((PDocument)textArea.getDocument()).getKVMap();
            // Same first-key rule as getXMLKey, returning that key's value.
            return kv.get(kv.keySet().toArray()[0]);
        }
        return xmlElement;
    }

	public void setXMLKeyElement(String key, KV kv) {
		textArea.setXMLKeyElement(key, kv);
	}	
	
    public void setText(String text) {
        textArea.setText(text);
    }
    
    public String getText() {
        return textArea.getText();
    }

    public void updateUI() {
        super.updateUI();
        if (getXMLElement() != null) {
            DebugUtilities.debugln("xml element in pane is "+getXMLElement().getClass().getName());
        }
        KV pde = getXMLElement();
        // A read-only PDataElement disables the pane. A null element enables it. Any other element
        // enables it unless it is a read-only PUDFDecoder, which leaves the state unchanged.
        if (pde!=null && pde instanceof PDataElement && ((PDataElement)pde).isReadOnly()) {
            setEnabled(false);
        }
        // additional condition
        else if (pde==null || !(pde instanceof PUDFDecoder) || !((PUDFDecoder)pde).isReadOnly()) {
            setEnabled(true);
        }
    }

}

/*
 * A combo box that can show one list of labels while standing for a parallel list of values, bound
 * to a KV field through PComboModel. The static factories turn maps or lists of entries into label
 * and value arrays and hand them to the PComboModel constructors; an optional leading blank,
 * "none" or "all" entry always has the value Integer 0. Value, selection and key calls go to the
 * model when it is a PComboModel, and otherwise fall back to plain JComboBox items or to fields
 * held here. Painting overlays optional required-field images, and typing selects items by a
 * timed, accumulated prefix.
 */
package com.valvirio.swing;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("serial")
public class PComboBox extends JComboBox implements XMLKeyElement {
	/**
	 * Choices for the firstBlank argument of the factories: no leading entry, an empty label, a
	 * translated "all", or a translated "none".
	 */
	public static final int FIRST_ELEMENT_NONE = 0;
	public static final int FIRST_ELEMENT_BLANK = 1;
	public static final int FIRST_ELEMENT_ALL = 2;
	public static final int FIRST_ELEMENT_BLANK_NONE_LITERAL = 3;
	
	/**
	 * Used only by the Map constructor, to order items before they are added.
	 */
	private TreeSet<PComboBoxItem> boxSet = null;
	/**
	 * These two hold the key and element only when the model is not a PComboModel; otherwise the
	 * model keeps them.
	 */
	private String xmlKey = null;
	private KV xmlElement = null;
	/**
	 * Cleared by the first getValidateImageLeft call made while no left image is set, which stops
	 * any later lazy loading of the right image.
	 */
	protected boolean checkForValidate = true;
	protected BufferedImage validateImageRight = null;
	protected BufferedImage validateImageLeft = null;
		
	public PComboBox() {
		super();
		init();
	}

	/**
	 * The model must be a PComboModel, because it is cast without a check. A read-only bound
	 * element makes the box uneditable and disabled.
	 */
	public PComboBox(ComboBoxModel aModel) {
		super(aModel);
		if(((PComboModel) getModel()).isReadOnly()) {
			setEditable(false);
			setEnabled(false);
		}
		init();
	}

	public PComboBox(Object[] items) {
		super(items);
		init();
	}

	public PComboBox(Object[] labelModel, Object[] valueModel, KV kv, String key) {
		super(new PComboModel(labelModel, valueModel, kv, key));
		if(((PComboModel) getModel()).isReadOnly()) {
			setEditable(false);
			setEnabled(false);
		}
		init();
	}

	public PComboBox(Object[] labelModel, Object[] valueModel) {
		super(new PComboModel(labelModel, valueModel));
		if(((PComboModel) getModel()).isReadOnly()) {
			setEditable(false);
			setEnabled(false);
		}
		init();
	}

	/**
	 * Items follow PComboBoxItem's natural ordering, and items that compare equal collapse into
	 * one. The optional blank is added first as a plain empty string. The default model is kept,
	 * so calls that need a PComboModel fall back or do not apply.
	 */
	public PComboBox(Map<String, String> items, boolean firstIsBlank) {
		super();
		boxSet = new TreeSet<PComboBoxItem>();
		if(firstIsBlank) {
			addItem("");
		}
		for(String key : items.keySet()) {
			boxSet.add(new PComboBoxItem(key, items.get(key)));
		}
		for(PComboBoxItem item : boxSet) {
			addItem(item);
		}
		init();
	}

    /**
     * Map keys become the labels, translated, and must be Strings; map values become the values,
     * in the TreeMap's key order. For example {"b"=2, "a"=1} with FIRST_ELEMENT_BLANK gives labels
     * ["", tr("a"), tr("b")] and values [0, 1, 2].
     */
    public static PComboBox createTranslate(
            final TreeMap<?, ?> labelValueMap,
            final KV kv, final String key, final int firstBlank) {

        int len = labelValueMap.size();
        if (firstBlank != FIRST_ELEMENT_NONE)
            len++;
        final Object[] keys = new Object[len];
        final Object[] vals = new Object[len];

        @SuppressWarnings("rawtypes")
        Map.Entry entry = null;

        int start = 0;
        if (firstBlank == FIRST_ELEMENT_BLANK) {
            keys[0] = "";
            vals[0] = new Integer(0);
            start = 1;
        } else if (firstBlank == FIRST_ELEMENT_BLANK_NONE_LITERAL) {
            keys[0] = PTranslationState.translateText("none");
            vals[0] = new Integer(0);
            start = 1;
        } else if (firstBlank == FIRST_ELEMENT_ALL) {
            keys[0] = PTranslationState.translateText("all");
            vals[0] = new Integer(0);
            start = 1;
        }

        Iterator<?> it = labelValueMap.entrySet().iterator();

        int i = start;
        while (it.hasNext()) {
            entry = (Map.Entry) it.next();
            keys[i] = PTranslationState.translateText((String) entry.getKey());
            vals[i] = entry.getValue();
            i++;
        }
        return new PComboBox(keys, vals, kv, key);
    }

	/**
	 * 
	 * @param labelValueMap
	 *            an ArrayList of PMapEntry objects.
	 * @param kv
	 *            KV for the PComboModel.
	 * @param key
	 *            the element to sync with for PComboModel.
	 * @param firstBlank
	 *            to insert a first <blank> element in the list.
	 * @return Created PComboBox
	 */
	public static PComboBox create(final List<?> labelValueMap, final KV kv, final String key,
			final int firstBlank) {
		return create(labelValueMap, kv, key, firstBlank, false);
	}

    /**
     * Despite their names, keys collects the values and vals the labels, and the two are passed
     * swapped to the constructor. A PMapEntry gives its getKey() as the value and its getValue()
     * as the label. A PDataElement gives its getKey() as the value and is itself the label.
     * Anything else is its own label, with its toString() as the value.
     */
    public static PComboBox create(
            final List<?> labelValueMap, final KV kv, final String key,
            final int firstBlank, final boolean forceExisting) {
        // len only sets the starting capacity; the lists grow as needed.
        int len = labelValueMap.size();
        if (firstBlank != FIRST_ELEMENT_NONE)
            len++;

        final ArrayList<Object> keys = new ArrayList<Object>(len);
        final ArrayList<Object> vals = new ArrayList<Object>(len);

        Object entry = null;

        if (firstBlank == FIRST_ELEMENT_BLANK) {
            keys.add(new Integer(0));
            vals.add("");
        } else if (firstBlank == FIRST_ELEMENT_BLANK_NONE_LITERAL) {
            keys.add(new Integer(0));
            vals.add(PTranslationState.translateText("none"));
        } else if (firstBlank == FIRST_ELEMENT_ALL) {
            keys.add(new Integer(0));
            vals.add(PTranslationState.translateText("all"));
        }

        Iterator<?> it = labelValueMap.iterator();

        while (it.hasNext()) {
            entry = it.next();
            if (entry instanceof PMapEntry) {
                keys.add(((PMapEntry) entry).getKey());
                vals.add(((PMapEntry) entry).getValue());
            } else if (entry instanceof PDataElement) {
                keys.add(((PDataElement) entry).getKey());
                vals.add(entry);
            } else {
                keys.add(entry.toString());
                vals.add(entry);
            }
        }

        // With forceExisting, the KV's current value under key is appended as both label and value
        // when it is non-null, is not an empty string and is not already among the values, so the
        // stored choice can still be selected.
        if (forceExisting && kv != null) {
            final Object keyVal = kv.getVObject(key);
            final Object val = kv.getVObject(key);
            if (keyVal != null
                    && (!(keyVal instanceof String) || (keyVal instanceof String && !TextUtilities
                            .isEmpty((String) keyVal)))
                    && !keys.contains(keyVal)) {
                keys.add(keyVal);
                vals.add(val);
            }
        }
        return new PComboBox(vals.toArray(), keys.toArray(), kv, key);
    }

    /**
     * Uses the same mapping as the KV-bound create, but fills fixed arrays after the optional
     * leading slot and builds a model with no KV binding.
     */
    public static PComboBox create(final List<?> labelValueMap,
            final int firstBlank) {
        int len = labelValueMap.size();
        if (firstBlank != FIRST_ELEMENT_NONE)
            len++;
        final Object[] keys = new Object[len];
        final Object[] vals = new Object[len];

        Object entry = null;

        int start = 0;
        if (firstBlank == FIRST_ELEMENT_BLANK) {
            keys[0] = new Integer(0);
            vals[0] = "";
            start = 1;
        } else if (firstBlank == FIRST_ELEMENT_BLANK_NONE_LITERAL) {
            keys[0] = new Integer(0);
            vals[0] = PTranslationState.translateText("none");
            start = 1;
        } else if (firstBlank == FIRST_ELEMENT_ALL) {
            keys[0] = new Integer(0);
            vals[0] = PTranslationState.translateText("all");
            start = 1;
        }

        Iterator<?> it = labelValueMap.iterator();

        int i = start;
        while (it.hasNext()) {
            entry = it.next();
            if (entry instanceof PMapEntry) {
                keys[i] = ((PMapEntry) entry).getKey();
                vals[i] = ((PMapEntry) entry).getValue();
            } else if (entry instanceof PDataElement) {
                keys[i] = ((PDataElement) entry).getKey();
                vals[i] = entry;
            } else {
                keys[i] = entry.toString();
                vals[i] = entry;
            }
            i++;
        }
        return new PComboBox(vals, keys);
    }
	
	/**
	 * Runs at the end of every constructor, after the model is in place.
	 */
	public void init() {
		LAFUtilities.setOrientation(this);
		setKeySelectionManager(new MultipleKeySelectionManager());
		setRenderer(new PListCellRenderer());
	}

	/**
	 * Selects the label whose value equals obj; without a PComboModel this does nothing.
	 */
	public void setSelectedValue(Object obj) {
		if(getModel() instanceof PComboModel) {
			((PComboModel)getModel()).setSelectedValue(obj);
		}
	}
	
	/**
	 * Looks up the value at ndx in the model's value list. If that is null, or the model is not a
	 * PComboModel, the label item at ndx is returned instead.
	 */
	public Object getValueAt(int ndx) {
		Object value = null;
		if(getModel() instanceof PComboModel) {
			value = ((PComboModel) getModel()).getSelectedValue(ndx);
		}
		
		if(value == null) value = getItemAt(ndx);
		
		return value;
		
	}
	
	/**
	 * Falls back to the selected label when no value is found, for example when the selected item
	 * is not in the list and the index is -1.
	 */
	public Object getSelectedValue() {
		Object value = null;
		
		if(getModel() instanceof PComboModel) {
			value = ((PComboModel) getModel()).getSelectedValue(getSelectedIndex());
		}
		
		if(value == null) value = getSelectedLabel();
		
		return value;
	}
	
	public Object getSelectedLabel() {
		return super.getSelectedItem();
	}
	
	/**
	 * Maps the label to its index in the label list and returns the value at that index; an
	 * unknown label gives null.
	 */
	public Object getSelectedValueFromLabel(Object labelObject) {
		return(getModel() instanceof PComboModel ? ((PComboModel) getModel()).getSelectedValue(labelObject) : null);
	}
	
	
	/**
	 * The key is stored in the model when it is a PComboModel and in this box's field otherwise;
	 * the getters read from the same place.
	 */
	public void setXMLKey(String key) {
		if(getModel() instanceof PComboModel) {
			((PComboModel)getModel()).setXMLKey(key);
		} else {
			this.xmlKey = key;
		}
	}
	
	/**
	 * On a PComboModel a non-null element rebinds the model and reselects from the KV, while null
	 * removes the write-back listener.
	 */
	public void setXMLElement(KV kv) {
		if(getModel() instanceof PComboModel) {
			((PComboModel)getModel()).setXMLElement(kv);			
		} else {
			this.xmlElement = kv;
		}
	}
	
	public String getXMLKey() {
		if(getModel() instanceof PComboModel) {
			return ((PComboModel)getModel()).getXMLKey();						
		} else {			
			return xmlKey;
		}		
	}
	
	public KV getXMLElement() {
		if(getModel() instanceof PComboModel) {
			return ((PComboModel)getModel()).getXMLElement();
		} else {
			return xmlElement;
		}
	}
	
	public void setXMLKeyElement(String key, KV kv) {
		setXMLKey(key);
		setXMLElement(kv);
	}
	
	/**
	 * Requires a PComboModel, since the cast is unchecked. When true, selecting a KV label writes
	 * that label object into the bound KV instead of its value.
	 */
	public void setUpdateKVWithObject(boolean updateKVWithObject) {
		((PComboModel)getModel()).setUpdateKVWithObject(updateKVWithObject);
    }
	
	/**
	 * Requires a PComboModel. While true, selection changes are not written back to the KV.
	 */
	public void setSuspendKVupdate(boolean suspendKVupdate) {
		((PComboModel)getModel()).setSuspendKVupdate(suspendKVupdate);
    }
	
    /**
     * Loads the right image only while checkForValidate holds and the model has validators. A
     * failed load leaves the field null, so a later call tries again.
     */
    protected BufferedImage getValidateImageRight() {
    	if(validateImageRight == null && checkForValidate && getModel() instanceof PComboModel) {
    		List validators = ((PComboModel)getModel()).getValidators();
    		if(validators != null && validators.size() > 0) {
    			try {    		
	    			validateImageRight = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage"));
    			} catch (Exception ex) {}
    		}
    	}    	
    	return validateImageRight;
    }
    
    /**
     * Never loads an image. With no left image set, it clears checkForValidate. paintChildren
     * calls this after the right-image lookup, so a right image not loaded during the first paint
     * is not tried lazily again.
     */
    protected BufferedImage getValidateImageLeft() {
    	if(validateImageLeft == null && checkForValidate) {
    		checkForValidate = false;
    	}
    	return validateImageLeft;
    }

	/**
	 * The hints are added before delegating so the children painted inside super.paint also use
	 * them.
	 */
	public void paint(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		g2.addRenderingHints(LAFUtilities.getRenderHints());
		super.paint(g);
	}

    protected void paintChildren(Graphics g) {
    	super.paintChildren(g);
    	if(getValidateImageRight() != null) {
    		// Draws at the top edge, 15 pixels in from the right past the image width; a 200-pixel
    		// box with a 10-pixel image draws it at x = 175.
    		g.drawImage(getValidateImageRight(), getWidth() - getValidateImageRight().getWidth() - 15, 0, null);
    	}
    	if(getValidateImageLeft() != null) {
    		g.drawImage(getValidateImageLeft(), 0, 0, null);
    	}
    }
    
	/**
	 * Type-ahead selection: keys typed less than 500 ms apart build one lowercase prefix, and a
	 * longer pause starts a new prefix.
	 */
	class MultipleKeySelectionManager implements KeySelectionManager {
		private long lastKeyTime = 0;
		private String pattern = "";

		public int selectionForKey(char aKey, ComboBoxModel model) {
			int selIx = 1;
			selIx = getSelectedIndex();
			long curTime = System.currentTimeMillis();
			if ((curTime - lastKeyTime) < 500) {
				pattern += ("" + aKey).toLowerCase();
			} else {
				pattern =  ("" + aKey).toLowerCase();
			}
			lastKeyTime = curTime;

			DebugUtilities.debugln("pattern is - " + pattern);

			// Searches from the item after the current selection to the end, then wraps to the
			// start. The current item itself is never tested, so repeating a prefix moves on to
			// the next match. With no selection (-1) the first loop covers the whole list.
			for (int i = selIx + 1; i < model.getSize(); i++) {
				// Items that are null, or whose toString() is null, are skipped.
				if (model.getElementAt(i) == null || model.getElementAt(i).toString() == null) {}
				else {
					String s = model.getElementAt(i).toString().toLowerCase();
					if (s.startsWith(pattern)) {
						return i;
					}
				}
			}

			for (int i = 0; i < selIx; i++) {
				if (model.getElementAt(i) == null || model.getElementAt(i).toString() == null) {}
				else {
					String s = model.getElementAt(i).toString().toLowerCase();
					if (s.startsWith(pattern)) {
						return i;
					}
				}
			}
			// No match: JComboBox keeps the current selection.
			return -1;
		}
	}

	public void setValidateImageLeft(BufferedImage validateImage) {
		validateImageLeft = validateImage;
	}

	/**
	 * Loads the default right image whether or not validators exist. On failure the field keeps
	 * its previous value.
	 */
	public void setValidateImageRightDefault() {
        try {    		
			validateImageRight = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "rightImage"));
        } catch (Exception ex) {}
	}

	public void setValidateImageLeftDefault() {
        try {    		
			validateImageLeft = ImageUtilities.makeBufferedImage((String)PropertiesUtilities.getProperty("requiredFieldImages", "leftImage"));
        } catch (Exception ex) {}
	}

	/**
	 * Selects the first PDataElement item whose fieldKey value has exactly the class of the KV
	 * value and equals it, so Integer 5 does not match Long 5. A null or empty KV value, a model
	 * that is not a PComboModel, or no match leaves the selection unchanged.
	 */
	public static void setSelected(PComboBox comboBox, KV kv, String fieldKey) {
		// get the selObject and its string form
		Object selObject = kv.getVObject(fieldKey);
		String selObjectString = kv.getV(fieldKey);
		if(selObject == null) return;
		if(TextUtilities.isEmpty(selObjectString)) return;
		Object o = comboBox.getModel();
		if(o instanceof PComboModel) {
			// getLabelModel returns the model itself, so this scans the labels.
			Object oL = ((PComboModel)o).getLabelModel();
			if(oL != null && oL instanceof PComboModel) {
				int size = ((PComboModel)oL).getSize();
				for(int i=0; i < size; i++) {
					Object oI = ((PComboModel)oL).getElementAt(i);
					if(oI instanceof PDataElement) {
						Object iOV = ((PDataElement)oI).getVObject(fieldKey);
						if(iOV.getClass().equals(selObject.getClass())) {
							if(iOV.equals(selObject)) {
								comboBox.setSelectedIndex(i);
								return;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Works like the three-argument form, but the item field and the KV field have separate keys,
	 * and Strings are compared after trimming, so " Red" matches "Red".
	 */
	public static void setSelected(PComboBox comboBox, KV kv, String comboBoxFieldKey, String hostFieldKey) {
		// get the selObject and its string form
		Object selObject = kv.getVObject(hostFieldKey);
		String selObjectString = kv.getV(hostFieldKey);
		if(selObject == null) return;
		if(TextUtilities.isEmpty(selObjectString)) return;
		Object o = comboBox.getModel();
		if(o instanceof PComboModel) {
			Object oL = ((PComboModel)o).getLabelModel();
			if(oL != null && oL instanceof PComboModel) {
				int size = ((PComboModel)oL).getSize();
				for(int i=0; i < size; i++) {
					Object oI = ((PComboModel)oL).getElementAt(i);
					if(oI instanceof PDataElement) {
						Object iOV = ((PDataElement)oI).getVObject(comboBoxFieldKey);
						if(iOV.getClass().equals(selObject.getClass())) {
							if(iOV instanceof String && selObject instanceof String) {
								iOV = StringUtils.trim((String)iOV);
								selObject = StringUtils.trim((String)selObject);
							}
							if(iOV.equals(selObject)) {
								comboBox.setSelectedIndex(i);
								return;
							}
						}
					}
				}
			}
		}
	}

}

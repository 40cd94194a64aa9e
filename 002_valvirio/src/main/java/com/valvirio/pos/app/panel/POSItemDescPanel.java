/*
 * Builds a Swing panel that shows one catalog item: a short description, a table of model,
 * manufacturer and item code, a long description and an image. The constructor stores the item,
 * then init copies its values into fields and creates the long-description and image panels, then
 * lay builds ModelDesc and places everything in a GridBagLayout. ModelDesc and LongDesc are inner
 * panels that read the outer fields and item, so init must run before lay. Font sizes, wrap
 * lengths and image size come from "POSApp" properties, with fixed defaults when a property is
 * missing or does not parse. A null item gets "item_deleted" placeholders, an empty long
 * description and an image panel built from null.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.ImagePanel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
** display information about item
** description, model, manufacturer, code, image
** TODO - pull hardcoded labels and values from translate table
*/

public class POSItemDescPanel extends PPanel
	{
	/**
	 * These static flags are shared by every instance, and getModelArray tests them, so changing
	 * one affects each ModelDesc built afterwards.
	 */
	protected static boolean includeModel = true;
	protected static boolean includeManufacturer = true;	// flag for if we'll use this info
	protected static boolean includeExternalId = true;		// for item type of these components



	/**
	 * init fills these fields; getModelArray leaves out any that are null, so a null value drops
	 * its row from ModelDesc.
	 */
	protected String manufacturer = null;
	protected String model = null;
	protected String externalId = null;
	protected String shortDesc = null;

	/**
	 * This stays null for a deleted item, and LongDesc checks it directly to decide whether to
	 * stay empty.
	 */
	protected PCatalogItem item = null;

	// components on screen
	protected LongDesc longDesc = null;
	/**
	 * Every branch of init sets this, and nullify calls its own nullify before dropping the
	 * reference.
	 */
	protected ImagePanel imagePanel = null;
	protected ModelDesc modelDesc = null;

	// create with catalog item
	// and display information about item
	// TODO - err if catalog null
	public POSItemDescPanel(PCatalogItem item)
		{
		// The item must be set before init reads it, and init must finish before lay uses the
		// fields it fills.
		this.item = item;
		init();
		lay();
		}

	// kill any resources held during this views lifespan
	public void nullify()
		{
		modelDesc = null;
		// The image panel is told to release its own resources before the reference is cleared, so
		// the panel no longer holds any component or item data.
		imagePanel.nullify();
		imagePanel = null;
		longDesc = null;

		shortDesc = null;
		externalId = null;
		model = null;
		manufacturer = null;

		item = null;
		}


	private void init ()
		{
		if (item == null)
			{  // item was deleted ...
      // All four fields get the same placeholder, so the short label and all three ModelDesc rows
      // show it.
      shortDesc = "item_deleted";
			manufacturer = "item_deleted";
			model = "item_deleted";
			externalId = "item_deleted";
      // When item is null the LongDesc constructor returns at once, giving an empty panel.
      longDesc = new LongDesc ();
      imagePanel = ImagePanel.getImagePanel(null);
			}
		else
			{

			// descriptions
			shortDesc = item.getV("desc");
			manufacturer = item.getV("manufacturer");
			model = item.getV("model");


			// item code/external_id
			PTranslateCode ptc = InventoryUtilities.getTranslateCode ((Integer)item.getVObject("item_id"));
			// The item code comes from the translate-code record looked up by the item's "item_id"
			// rather than from the item itself.
			externalId = ptc.getV("external_id");

			longDesc = new LongDesc ();


			// image
			Object o = item.getVObject ("attachment_id");
			if (o != null)  // see if it exists
				{
				Integer storageId = (Integer) o;
// todo - default handler for missing storage id?

				int maxDim = 180;
				// Only a String property that parses replaces the default of 180; for example,
				// "240" gives 240, while "large" logs a debug message and keeps 180.
				Object prop = PropertiesUtilities.getProperty ("POSApp", "itemImageMaxDisplaySize");
				if (prop != null & prop instanceof String)
					{
					try { maxDim = Integer.parseInt((String)prop);
						}
					catch (NumberFormatException npe)
						{ DebugUtilities.debugln (" unable to parse image max size " +
							prop + " - " + npe.getMessage()); }
					}

				// The attachment id is passed on as the storage id, together with the size limit.
				imagePanel = ImagePanel.getImagePanel(storageId, maxDim);
				}
			else
				imagePanel = ImagePanel.getImagePanel(null);
			}

    }

  private void lay ()
		{
    setLayout(new GridBagLayout());

    // The short label is sized and wrapped here from properties, and ModelDesc is built only now
    // because its constructor reads the fields that init set.
    PLabel shrt = getShortDescLabel (shortDesc);
    shrt.setFont(getDescFont());
    modelDesc = new ModelDesc ();

    // padding
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // horizontal seperator
    G.makeComponent(this, G.horz(50), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // column with image
    G.makeComponent(this, G.horz(5), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


    G.makeComponent(this, shrt, 1, 1, 2, 1, 0, 0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, modelDesc, 2, 3, 1, 1, 0, 0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    G.makeComponent(this, longDesc, 2, 5, 1, 1, 0, 0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    G.makeComponent(this, imagePanel, 4, 3, 1, 3, 0, 0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

    // trailing padding
    G.makeComponent(this, G.horz(11), 5, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 5, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }


	/**
	 * This array and getModelDesc apply the same tests in the same order, so index i in each
	 * refers to the same field.
	 */
	public Object[] getModelLabels()
		{ return (getModelArray (true)); }

	public Object[] getModelDesc()
		{ return (getModelArray (false)); }


	// internal helper
	// label
	// true - labels
	// false - desc
	public String[] getModelArray (boolean labels)
		{
		// Entries follow the order model, manufacturer, code, and each is skipped when its flag is
		// off or its value is null. For example, with a null model the labels are the translated
		// "item_manufacturer" and "item_code", and the values are the manufacturer and externalId.
		List<String> names = new ArrayList<String>();
		if (this.includeModel && this.model != null)
			{ names.add (labels
				? PTranslationState.translateText("item_model")
				: this.model); }

		if (this.includeManufacturer && this.manufacturer != null)
			{ names.add (labels
				? PTranslationState.translateText("item_manufacturer")
				: this.manufacturer); }

		if (this.includeExternalId && this.externalId != null)
			{ names.add (labels
				? PTranslationState.translateText("item_code")
				: this.externalId); }

		// convert to array
		return (names.toArray(new String[0]));
		}

	/**
	** get label component for description of a catalog item
	** look for system property to set length before break occurs
	** <br> ... <br>
	** doesn't belong here - too generic
	*/
  public PLabel getShortDescLabel (String text)
    {
		// A length of 0, from a value that does not parse, means no wrapping.
		int lineLength = 0;
		Object o = PropertiesUtilities.getProperty ("POSApp", "itemDescWordWrapLength");
		// With no "itemDescWordWrapLength" property, the text is shown as one plain line.
		if (o == null) return (new PLabel (text));
		else
			{
			try { lineLength = Integer.parseInt((String)o); }
			catch (NumberFormatException nfe)
				{ lineLength = 0; }
			}

		if (lineLength == 0)
			{ return (new PLabel (text)); }

		// Text that already fits gets a plain label with no HTML.
		if (text.length() <= lineLength)
			{ return (new PLabel (text)); }

		// internal
		String [] segs = TextUtilities.wordWrap(text,lineLength);
		// The wrapped segments are joined with <br> inside <html> so the label renders several
		// lines; for example, segments ["Blue", "shirt"] become "<html>Blue<br>shirt</html>".
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		for (int i=0;i<segs.length;i++)
			{
			// The first segment gets no leading break.
			if (i>0)
				sb.append("<br>");
			sb.append (segs[i]);
			}
		sb.append ("</html>");

		return (new PLabel (sb.toString()));
    }

	/**
	** use property itemDescFontSize for font size
	*/
	public Font getDescFont ()
		{
		// The default is 24-point bold Serif; a parsable "itemDescFontSize" string replaces only
		// the size.
		int size = 24;
		Object o = PropertiesUtilities.getProperty ("POSApp", "itemDescFontSize");
		if (o != null & o instanceof String)
			{
			try { size = Integer.parseInt((String)o); }
			catch (NumberFormatException npe)
				{ DebugUtilities.debugln (" unable to parse font size " +
					o + " - " + npe.getMessage()); }
			}
		return (new Font ("Serif", Font.BOLD, size));
		}

	/**
	** use property itemLongDescFontSize for font size
	*/
	public Font getLongDescFont ()
		{
		// The default is 14-point plain Serif, changed through "itemLongDescFontSize".
		int size = 14;
		Object o = PropertiesUtilities.getProperty ("POSApp", "itemLongDescFontSize");
		if (o != null & o instanceof String)
			{
			try { size = Integer.parseInt((String)o); }
			catch (NumberFormatException npe)
				{ DebugUtilities.debugln (" unable to parse font size " +
					o + " - " + npe.getMessage()); }
			}
		return (new Font ("Serif", Font.PLAIN, size));
		}

	/**
	** use property itemModelLabelFontSize for font size
	*/
	public Font getModelLabelFont()
		{
		// The default is 12-point plain Serif, so labels appear lighter than the bold values
		// beside them.
		int size = 12;
		Object o = PropertiesUtilities.getProperty ("POSApp", "itemModelLabelFontSize");
		if (o != null & o instanceof String)
			{
			try { size = Integer.parseInt((String)o); }
			catch (NumberFormatException npe)
				{ DebugUtilities.debugln (" unable to parse font size " +
					o + " - " + npe.getMessage()); }
			}

		return (new Font ("Serif", Font.PLAIN, size));
		}

	/**
	** use property itemModelDescFontSize for font size
	*/
	public Font getModelDescFont ()
		{
		// The default is 12-point bold Serif, changed through "itemModelDescFontSize".
		int size = 12;
		Object o = PropertiesUtilities.getProperty ("POSApp", "itemModelDescFontSize");
		if (o != null & o instanceof String)
			{
			try { size = Integer.parseInt((String)o); }
			catch (NumberFormatException npe)
				{ DebugUtilities.debugln (" unable to parse font size " +
					o + " - " + npe.getMessage()); }
			}
		return (new Font ("Serif", Font.BOLD, size));
		}


	/** grid bag layout
	** col 1 label, col 3 desc
	**
	** TODO - have a map of description types - this is silly
	*/
	class ModelDesc extends PPanel
		{
		public ModelDesc()
			{
			super (new GridBagLayout());

			// Both arrays come from the same field tests, so they have equal length and matching
			// order, and desc[i] can be read using labels.length.
			Object [] labels = getModelLabels ();
			Object [] desc = getModelDesc ();

			int row = 0;
	    G.makeComponent(this, G.horz(7), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			for (int i=0;i<labels.length;i++)
				{
				String l = (String)labels[i]; String d = (String)desc[i];
        PLabel lab = new PLabel(l);
       	PLabel des = new PLabel(d);
       	lab.setFont (getModelLabelFont());
	      des.setFont (getModelDescFont());

	      // padding between rows
	      row = i*2;
	      if (row>0)
	        {
		       G.makeComponent(this, G.vert(5), 0, row-1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	       	}

	      // label and description on the same row
	      G.makeComponent(this, lab, 1,
	        row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, des, 3,
	        row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}

      // filler to push content to the left
   		G.makeComponent(this, G.horz(11), 4,
        row+1, 0, 1, 0.5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}
		}

	/*
	** Convenience class
	** empty when the item was deleted
	*/
	class LongDesc extends PPanel
		{
		public LongDesc()
			{
			super(new BorderLayout());
			// A deleted item leaves this BorderLayout panel empty.
			if (item == null) return;   // deleted

			String detailDesc = item.getV("detail_desc");
			PLabel longDesc1 = null;
			int preferredLineLen = 0;
			// A positive "itemLongDescBreakPoint" selects segment breaking; a missing, unparsable
			// or zero value falls back to turning newlines into breaks.
			Object o = PropertiesUtilities.getProperty ("POSApp", "itemLongDescBreakPoint");
			if (o != null & o instanceof String)
            	{
				try { preferredLineLen = Integer.parseInt((String)o); }
				catch (NumberFormatException npe)
					{ DebugUtilities.warnln (" unable to parse line length " +
						o + " - " + npe.getMessage());
					}
	        }

			// An empty detail description gets a blank label, which keeps its default font.
			if (TextUtilities.isEmpty(detailDesc))
				{ longDesc1 = new PLabel(); }
			else
				{
				// break after specified number
				// otherwise this turns all \n into <br>
            	if (preferredLineLen > 0 && TextUtilities.isNotEmpty(detailDesc))
					{
		    		// The HTML built by the segment helper is passed to the label unchanged.
		    		longDesc1 = new PLabel(
						TextUtilities.breakLongStringIntoSegments_html(detailDesc,
						preferredLineLen));
					longDesc1.setFont (getLongDescFont());
					}
    			else
					{
					// Each "\n" becomes "<br>" inside <html>; for example, "Line1\nLine2" becomes
					// "<html>Line1<br>Line2</html>".
					String out = StringUtils.replace (detailDesc, "\n", "<br>");
					longDesc1 = new PLabel("<html>"+out+"</html>");
					longDesc1.setFont (getLongDescFont());
					}
    			}
			// The "Center" constraint lets the label take all of the panel's space.
			add("Center", longDesc1);
			}
		}

	}

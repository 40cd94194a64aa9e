/*
 * Smart-search entry for the POS: a text field, a Search button, an optional function combo and a
 * red preview label. parseSearchField turns the typed text into formatted text, stored in
 * smartSearchFormattedText and shown in the preview. It runs when the field loses focus and before
 * every search. A search passes getSearchCriteria's one-entry map to the ResetSearchTarget, and
 * with no target the triggers do nothing.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.app.SearchCriteria;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.pos.util.POSEvalSearchInput;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

public class POSSmartSearchPanel extends PPanel implements SearchCriteria
{
	/**
	 * Last text parseSearchField produced, "" when none; getSearchCriteria reads this, not the
	 * field.
	 */
	protected String                    smartSearchFormattedText = "";
	protected PButton                   searchButton             = null;
	protected PTextField                searchField              = null;
	protected PLabel                    ghost                    = null;
	/**
	 * Receives each search; stays null with the no-argument constructor, which disables both
	 * search triggers.
	 */
	protected ResetSearchTarget         app                      = null;
	protected PComboBox                 searchFunctionCombo      = null;

	public POSSmartSearchPanel()
	{
		this.setLayout(new GridBagLayout());
		init();
	}
	
	public POSSmartSearchPanel(ResetSearchTarget app)
	{
		this.setLayout(new GridBagLayout());
		this.app = app;
		init();
	}	

    /**
     * The key is guessed from the current text, but the value is the last text parseSearchField
     * formatted. That value is cleared when the input is empty or yields no type. Both search
     * triggers parse first so the value matches the current text.
     */
    public Map<String,Object> getSearchCriteria()
    {
        Map<String,Object> hm   = new HashMap<String,Object>(); 
	    String             text = StringUtils.trimToEmpty(searchField.getText());
	    
	    String   type            = POSEvalSearchInput.evaluateGuess(text, (String)searchFunctionCombo.getSelectedValue());
	    
	    // The map always holds exactly one entry, keyed by the guessed type.
	    hm.put(type, stripSmartSearchFormattedText(getSmartSearchFormattedText()));
	    
	    return hm;
    }
    
    /**
     * Splits on ':' and returns the trimmed second piece, or "" when there are fewer than two.
     * StringUtils.split drops empty pieces, so "X: abc" gives "abc", "X:a:b" gives "a", and ""
     * gives "".
     */
    private static String stripSmartSearchFormattedText(String in)
    {
    	String[] parts = StringUtils.split(in, ':');
    	
    	if (parts.length < 2)
    		return ("");
    	
    	return StringUtils.trimToEmpty(parts[1]);
    }
    
    private void init()
    {
        searchButton = new PButton("Search");
        searchButton.addActionListener(new ActionListener()
		{
        	public void actionPerformed(ActionEvent e)
        	{
        		if (app != null)
        		{
        			parseSearchField();
        			// Searches start at 0, 0 with the list size held by CusSearch.
        			app.resetSearchTarget(0, 0, getSearchCriteria(), CusSearch.getListSize());
        		}
        	}
		});
        
		// Enter released while the button has focus repeats the button's steps directly instead of
		// clicking it.
		searchButton.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent ev)
			{
			    int code = ev.getKeyCode();
			    
			    if (KeyEvent.getKeyText(code).equalsIgnoreCase("Enter"))
			    {
			        if (app != null)
			        {
			            parseSearchField();
			            app.resetSearchTarget(0, 0, getSearchCriteria(), CusSearch.getListSize());
			        }
			    }
			}
		});

        searchField = new PTextField();
        searchField.setMinimalSize(true);

        // Leaving the field refreshes the preview, so the user sees the formatted search before
        // pressing Search.
        searchField.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent fe)
            {
                parseSearchField();
            }
        });

		// Only when this property reads as true does Enter typed in the field click the button,
		// taking the same path as a mouse click.
		Object o = PropertiesUtilities.getProperty("customerSearchApp", "smartSearchEnableReturn");
		if (o != null && TextUtilities.isTrue((String)o))
		{
			searchField.addKeyListener(new KeyAdapter()
	        {
	            public void keyTyped(KeyEvent ev)
	            {
	            	if (ev.getKeyChar() == '\n')
	            		searchButton.doClick();
	            }
	        });
		}
		
        PLabel label = new PLabel("Smart Search");
        label.setVerticalTextPosition(SwingConstants.BOTTOM);
        label.setVerticalAlignment(SwingConstants.BOTTOM);
        
        PLabel sizeL = new PLabel("List Size");
        sizeL.setVerticalTextPosition(SwingConstants.BOTTOM);        
        sizeL.setVerticalAlignment(SwingConstants.BOTTOM);
        
        PLabel exactL = new PLabel("Exact search");
        exactL.setVerticalTextPosition(SwingConstants.BOTTOM);
        exactL.setVerticalAlignment(SwingConstants.BOTTOM);        
        
        // Blank spaces give the preview an initial width before any text; it is red and is hidden
        // by parseSearchField when nothing parses.
        ghost = new PLabel("                                                                ");
        ghost.setForeground(Color.red);
        ghost.setVerticalTextPosition(SwingConstants.BOTTOM);
        ghost.setVerticalAlignment(SwingConstants.BOTTOM);
        ghost.setVisible(true);      
        ghost.setEnabled(true);
        
        // Created in every case, and its selected value always goes to evaluateGuess, though it is
        // only placed on screen when customerUsesSearchInventoryFunctionCombo is true.
        searchFunctionCombo = POSUtil.getSearchInventoryFunctionCombo();

        // Struts set column widths: 11-pixel margins, and 40 and 150 pixels for the field and
        // preview columns.
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(40), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(150), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(150), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);       
        G.makeComponent(this, G.horz(11), 7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);        
        
        G.makeComponent(this, G.vert(7), 		0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, searchField, 		3, 1, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, ghost, 			6, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        // The button row spans four columns from column 3, under the field and preview.
        G.makeComponent(this, new SearchButtonPanel(), 3, 5, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        // Weighted struts at (10,6) take up spare space so the controls stay at the top-left.
        G.makeComponent(this, G.horz(11), 10, 6, 1,1, .5, .5, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 10, 6, 1,1, .5, .5, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
	}
    
	/**
	 * Shows the preview only when both the text and the guessed type are non-empty. Otherwise it
	 * hides the preview and clears the formatted text.
	 */
	protected void parseSearchField()
	{
	    String eval = StringUtils.trimToEmpty(searchField.getText());
	    String type = POSEvalSearchInput.evaluateGuess(eval, (String)searchFunctionCombo.getSelectedValue());

	    if (StringUtils.isNotEmpty(eval) && StringUtils.isNotEmpty(type))
	    {
	        // The preview shows exactly this text, and getSearchCriteria later keeps only the part
	        // after its first colon.
	        setSmartSearchFormattedText(POSEvalSearchInput.format(type, eval, true));
	        ghost.setText(getSmartSearchFormattedText());
	        ghost.setVisible(true);
	    }
	    else
	    {
	        setSmartSearchFormattedText("");
	        ghost.setVisible(false);
	    }
	}	
    
    /**
     * Row holding the Search button and, when customerUsesSearchInventoryFunctionCombo is true,
     * the function combo after a 5-pixel gap.
     */
    class SearchButtonPanel extends PPanel
    {
    	public SearchButtonPanel()
    	{
    		super(new GridBagLayout());
    		G.makeComponent(this, searchButton,        0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		
    		if (POSUtil.customerUsesSearchInventoryFunctionCombo())
    		{
        		G.makeComponent(this, G.horz(5),           1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        		G.makeComponent(this, searchFunctionCombo, 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		}
    	}
    }

	/**
	 * @return the smartSearchFormattedText
	 */
	public String getSmartSearchFormattedText()
	{
		return this.smartSearchFormattedText;
	}

	/**
	 * @param smartSearchFormattedText the smartSearchFormattedText to set
	 */
	public void setSmartSearchFormattedText(String smartSearchFormattedText)
	{
		this.smartSearchFormattedText = smartSearchFormattedText;
	}
	
	/**
	 * Returns the panel's own field, so callers share its text and listeners.
	 */
	public PTextField getSearchField()
	{
	    return searchField;
	}
}

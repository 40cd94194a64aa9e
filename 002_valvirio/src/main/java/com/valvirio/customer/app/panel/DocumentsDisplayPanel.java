/*
 * Shows a customer's stored documents in one panel: radio buttons choose among posted bills,
 * invoices, contracts, and account-level or service-level uploaded files, and each choice builds a
 * fresh list panel into the shared scroll pane. The customer record is read once at construction,
 * from CusUtil or, when an admin view-only owner is given, from CusViewOnlyUtil, and every list is
 * queried with it. List rows either write the stored bytes to a local file and open it, or mail
 * the stored item by its id; the invoice list can also run an invoice report, reprint a receipt or
 * force-post an unposted invoice. Uploads save the file to storage first, then an index row
 * pointing at it, then rebuild the matching list. The extended-search toolbar action is enabled
 * only while the invoice list is shown, and resetInvoicePanel rebuilds that list for a given date
 * range.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.dialog.ExtendSearchByDateRangeDialog;
import com.valvirio.cashdrawer.vo.InvoiceValue;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.AccountPDF;
import com.valvirio.customer.data.BillImagePDF;
import com.valvirio.customer.data.Contract;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.ServicePDF;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.SignatureUtilities;
import com.valvirio.customer.util.StorageIndexesUtil;
import com.valvirio.data.PStorage;
import com.valvirio.data.XNames;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.pos.util.ReceiptPrinterUtil;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.MultiFileFilter;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ExecuteUtilities;
import com.valvirio.util.ExtendedSearchComponent;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.vo.StorageValue;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Top-level documents panel and extended-search target. It holds the customer record that all
 * lists query and the list panel currently shown. The inner list panels read searchRec and
 * signature straight from it, so both must be set before any list is built.
 */
public class DocumentsDisplayPanel extends PlaceHolderPanel implements ExtendedSearchComponent
{
    /**
     * Marker character shown in the status column of unposted invoices (status O), and repeated in
     * the legend under the invoice list.
     */
    protected static final String               UNPOSTED_INDICATOR     = "\u2612";
    
    /**
     * Owner screen when this panel runs in admin view-only mode. When it is non-null, every
     * current-record lookup and open-documents setter goes through CusViewOnlyUtil instead of
     * CusUtil. Only the second constructor sets it before the customer record is read.
     */
    public CusAdminViewOnly adminViewOnly                   = null; 
	/**
	 * Customer record read once at construction through getNSelected. Every list panel passes it
	 * to StorageIndexesUtil and the signature capture uses it. Changing adminViewOnly later does
	 * not read it again.
	 */
	protected NewCusRec                         searchRec              = null;
	/**
	 * Shared group for the five document radio buttons. It is created lazily, so whichever button
	 * getter runs first creates it.
	 */
	protected PButtonGroup                            selectionGroup;
	protected PRadioButton                          billsButton;
	protected PRadioButton                          invoicesButton;
	protected PRadioButton						    contractsButton;
	protected PRadioButton                          miscAcctPdfButton;
	protected PRadioButton                          miscServPdfButton;
	/**
	 * Controls whether the invoice list is fetched for all services. Its state is read each time
	 * an InvoiceListPanel is built, not watched afterward.
	 */
	protected PCheckBox                               invoiceAllServicesCheck;
	/**
	 * Buttons that open the upload dialog for account-level (A) or service-level (S) files. The
	 * deny groups that disable the radio buttons do not disable them.
	 */
	protected PButton addExternalAcctButton;
	protected PButton addExternalServButton;	
	protected PScrollPane                             scrollPane;
	/**
	 * Signature captured with Ctrl+G while the invoice list is shown. It is added to the invoice
	 * report limits as sigimg when not empty, survives rebuilt invoice lists, and is cleared only
	 * by initState.
	 */
	protected String signature = null;
	/**
	 * List panel currently in the scroll pane. It is replaced on every radio selection and every
	 * range reset, and extendedSearchAction checks its type to see whether the invoice list is
	 * showing.
	 */
	protected PPanel pnl                           = null;
	/**
	 * Date range of the current invoice list. Selecting the invoices button sets it to the POSUtil
	 * defaults, and resetInvoicePanel sets it to the given dates. Both stay null until one of
	 * those runs.
	 */
	protected Date                              fromDate               = null;
	protected Date                              toDate                 = null;	


	/**
	 * Instantiates a new documents display panel.
	 */
	public DocumentsDisplayPanel()
	{
		super();
		// getNSelected must run before initState, which reads MDN, company number and disconnect
		// date from searchRec. adminViewOnly is still null here, so the record comes from CusUtil.
		searchRec = getNSelected();
		initState();
		setLayout( new GridBagLayout() );		
		init();
	} // end constructor
	
	/**
	 * Instantiates a new documents display panel for admin/view-only screens.
	 *
	 * @param adminViewOnly the admin view only
	 */
	public DocumentsDisplayPanel( CusAdminViewOnly adminViewOnly )
	{
	    super();
        // Setting the owner first makes getNSelected, and the open-documents setters called by
        // initState, use CusViewOnlyUtil.
        setAdminViewOnly( adminViewOnly );
        searchRec = getNSelected();
        
        initState();
        setLayout( new GridBagLayout() );       
        init();
	}

	/**
	 * Inits the state.
	 */
	protected void initState()
	{
		// Copies the selected record's MDN, company number and disconnect date into the
		// open-documents state of whichever utility adminViewOnly selects. The casts expect those
		// entries to hold a String, an Integer and a String; any other type throws
		// ClassCastException.
		setOpenDocumentsMdn( (String)searchRec.get(NewCusRec.MDN) );
		setOpenDocumentsCompanyNumber( (Integer)searchRec.get(NewCusRec.COMPANYNUMBER) );
		setOpenDocumentsDisconnectDate( (String)searchRec.get(NewCusRec.DISCONNECTDATEASSTRING) );
	    // Clears any earlier capture, so no report includes a signature until Ctrl+G is used
	    // again.
	    signature = null;
	}
	
	protected void init()
	{
		// Builds the fixed header: the title, the five document radio buttons with an upload
		// button beside the account and service choices, the all-services check box, and the
		// scroll pane. No radio button starts selected, so the scroll pane stays empty until the
		// user picks one.
		PLabel title = new PLabel(); title.setText( "available_stored_documents" );
		G.makeComponent( this, G.vert(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, title,  1,  1, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
		
		G.makeComponent( this, G.vert(11),  1,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		// Each getter creates its button lazily and adds it to the selection group on the first
		// call, so this call order is also the order in which the buttons join the group.
		G.makeComponent( this, getBillsButton(),  1,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),  2,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getInvoicesButton(),  3,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),  4,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getContractsButton(),  5,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		G.makeComponent( this, G.horz(11),  6,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getAcctPdfButton(),  7,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		G.makeComponent( this, G.horz(3),  8,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getAddExternalAcctButton(),  9,  3, 1, 1, 0.0, 0.0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11),  10,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

		G.makeComponent( this, getServPdfButton(),  11,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );	
		G.makeComponent( this, G.horz(3),  12,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getAddExternalServButton(),  13,  3, 1, 1, 0.0, 0.0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		G.makeComponent( this, G.vert(1),  1,  4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11), 1,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11), 2,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, getInvoiceAllServicesCheck(),  3,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		G.makeComponent( this, G.vert(5),  1,  6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		// The scroll pane hosts whichever list panel the last radio selection or range reset
		// built.
		G.makeComponent( this, getScrollPane(), 1,  7, 13, 1, 0.3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );

		G.makeComponent( this, G.vert(11),  14,  8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, G.horz(11), 14,  8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );		
	}
	
	/**
	 * Bills choice. Members of the deny-bills group get a disabled, unselected button with no
	 * listener. Otherwise selecting it builds a new BillPDFListPanel, which queries storage again,
	 * and disables the extended-search action, which only acts on the invoice list.
	 */
	protected PRadioButton getBillsButton()
	{
		if( billsButton==null )
		{
			billsButton = new PRadioButton();
			billsButton.setText(PTranslationState.translateText( "view_post_bills" ));
			getSelectionGroup().add( billsButton );

			if( UsersUtilities.isMember( "group_literal_module_service_order_sub_documents_deny_bills" ) )
            {
			    billsButton.setSelected( false );
			    billsButton.setEnabled( false );
            }
			else
			{
    			billsButton.addActionListener( new ActionListener()
    			{
    				public void actionPerformed( ActionEvent ev )
    				{
    					// Clicking a button that is already selected also fires an action, so this
    					// check passes then too and the list is rebuilt from fresh data.
    					if( billsButton.isSelected() )
    					{
    						pnl = new BillPDFListPanel();
    						getScrollPane().setViewportView( pnl );
                            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_DISABLE);
    					}
    				}
    			} ); 
			}
		}
		return billsButton;
	}
	
	/**
	 * Invoices choice. It follows the same deny-group rule, but it is the only choice that enables
	 * the extended-search action, and it builds its list with a date range and the all-services
	 * flag.
	 */
	protected PRadioButton getInvoicesButton()
	{
		if( invoicesButton==null )
		{
			invoicesButton = new PRadioButton();
			invoicesButton.setText(PTranslationState.translateText( "view_invoices" ));
			getSelectionGroup().add( invoicesButton );

			if( UsersUtilities.isMember( "group_literal_module_service_order_sub_documents_deny_invoices" ) )
            {
                invoicesButton.setSelected( false );
                invoicesButton.setEnabled( false );
            }
			else
			{
    			invoicesButton.addActionListener( new ActionListener()
    			{
    				public void actionPerformed( ActionEvent ev )
    				{
    					if( invoicesButton.isSelected() )
    					{
    					    // Every selection resets the range to the POSUtil defaults, discarding
    					    // any range set by resetInvoicePanel. The check box state is read at
    					    // this moment.
    					    fromDate = POSUtil.getInvoiceHeadersDefaultFromDate();
    					    toDate = POSUtil.getInvoiceHeadersDefaultToDate();
    					    pnl = new InvoiceListPanel( fromDate, toDate, 
    	                                                getInvoiceAllServicesCheck().isSelected() );
    						getScrollPane().setViewportView( pnl );
                            // Enabled only for the invoice list, to match extendedSearchAction,
                            // which does nothing unless pnl is an InvoiceListPanel.
                            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_ENABLE);
    					}
    				}
    			} ); 
			}
		}
		return invoicesButton;
	}
	
	/**
	 * Contracts choice. A deny-group member gets a disabled button with no listener; otherwise
	 * each selection builds a new ContractPDFListPanel and disables extended search.
	 */
	protected PRadioButton getContractsButton()
	{
		if( contractsButton==null )
		{
			contractsButton = new PRadioButton();
			contractsButton.setText(PTranslationState.translateText( "view_contracts" ));
			getSelectionGroup().add( contractsButton );

			if( UsersUtilities.isMember( "group_literal_module_service_order_sub_documents_deny_contracts" ) )
            {
                contractsButton.setSelected( false );
                contractsButton.setEnabled( false );
            }
			else
			{
    			contractsButton.addActionListener( new ActionListener()
    			{
    				public void actionPerformed( ActionEvent ev )
    				{
    					if( contractsButton.isSelected() )
    					{
    						pnl = new ContractPDFListPanel();
    						getScrollPane().setViewportView( pnl );
                            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_DISABLE);
    					}
    				}
    			} );
			}
		}
		return contractsButton;
	}
	
	/**
	 * Account-level uploads choice. Its label is a literal English string rather than a
	 * translation key. Selecting it builds a new AccountPDFListPanel, and loadFileAction clicks it
	 * after an account upload.
	 */
	protected PRadioButton getAcctPdfButton()
	{
	    if( miscAcctPdfButton==null )
		{
	        miscAcctPdfButton = new PRadioButton();
	        miscAcctPdfButton.setText( "Account Level Files" );
			getSelectionGroup().add( miscAcctPdfButton );

            if( UsersUtilities.isMember( "group_literal_module_service_order_sub_documents_deny_acct_pdfs" ) )
            {
                miscAcctPdfButton.setSelected( false );
                miscAcctPdfButton.setEnabled( false );
            }
            else
            {
                miscAcctPdfButton.addActionListener( new ActionListener()
    			{
    				public void actionPerformed( ActionEvent ev )
    				{
    					if( miscAcctPdfButton.isSelected() )
    					{
    						pnl = new AccountPDFListPanel();
    						getScrollPane().setViewportView( pnl );
                            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_DISABLE);
    					}
    				}
    			} );
            }
		}
	    return miscAcctPdfButton;
	}    
	
	/**
	 * Service-level uploads choice, built like the account-level one. loadFileAction clicks it
	 * after a service upload so the new file appears.
	 */
	protected PRadioButton getServPdfButton()
	{
	    if( miscServPdfButton==null )
		{
	        miscServPdfButton = new PRadioButton();
	        miscServPdfButton.setText( "Service Level Files" );
			getSelectionGroup().add( miscServPdfButton );

            if( UsersUtilities.isMember( "group_literal_module_service_order_sub_documents_deny_serv_pdfs" ) )
            {
                miscServPdfButton.setSelected( false );
                miscServPdfButton.setEnabled( false );
            }
            else
            {
                miscServPdfButton.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent ev )
                    {
                        if( miscServPdfButton.isSelected() )
                        {
                            pnl = new ServicePDFListPanel();
                            getScrollPane().setViewportView( pnl );
                            ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_DISABLE);
                        }
                    }
                } );
            }
		}
	    return miscServPdfButton;
	}    
	
	/**
	 * Gets the invoice all services check.
	 *
	 * @return the invoice all services check
	 */
	protected PCheckBox getInvoiceAllServicesCheck()
	{
	    if( invoiceAllServicesCheck==null )
	    {
	        invoiceAllServicesCheck = new PCheckBox();
	        invoiceAllServicesCheck.setText(PTranslationState.translateText( "include_all_services" ));
	        
	        // fixed font
	        Font defaultFont = new Font( "Dialog", Font.PLAIN, 11);
	        invoiceAllServicesCheck.setFont(defaultFont);
	        
            // Uses the same deny group as the invoices button, so the check box is disabled
            // exactly when that button is.
            if( UsersUtilities.isMember( "group_literal_module_service_order_sub_documents_deny_invoices" ) )
            {
                invoiceAllServicesCheck.setSelected( false );
                invoiceAllServicesCheck.setEnabled( false );
            }
            else
            {
                invoiceAllServicesCheck.addActionListener( new ActionListener()
    	        {
    	            public void actionPerformed( ActionEvent ev )
    	            {
    	                // Toggling re-clicks the invoices button. This selects it if another list
    	                // was showing and rebuilds the invoice list with the new flag and the
    	                // default date range.
    	                getInvoicesButton().doClick();
    	            }
     	        }); 
            }
	    }
	    return invoiceAllServicesCheck;
	}
	
	/**
	 * Upload button for account-level files. It has no text, only an icon and a tooltip.
	 */
	protected PButton getAddExternalAcctButton()
	{
	    if( addExternalAcctButton==null )
        {
	        addExternalAcctButton = new PButton();
            
            Image image;
            try 
            {	
            	// A missing image surfaces here as a NullPointerException and is only logged. The
            	// button then has no icon and no text, and the tooltip is its only label.
            	image = ImageUtilities.blockingLoad("/images/PlusGreen20.gif");
            	addExternalAcctButton.setIcon(new ImageIcon(image));
            } 
            catch (NullPointerException np) 
            {
            	DebugUtilities.warnln("No image found for button " + np.getMessage());
            }
            addExternalAcctButton.setBorder( null );
            addExternalAcctButton.setToolTipText(PTranslationState.translateText( "add_external_file" ));
            addExternalAcctButton.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent ae )
                {
                    // A routes loadFileAction to the account-level branch, which links the index
                    // to the current customer.
                    loadFileAction( "A" );
                }
            });
        }
	    return addExternalAcctButton;
	}	
	
	/**
	 * Upload button for service-level files, built the same way as the account-level one.
	 */
	protected PButton getAddExternalServButton()
    {
	    if(addExternalServButton==null )
        {
            addExternalServButton = new PButton();
            
            Image image;
            try 
            {	
            	image = ImageUtilities.blockingLoad("/images/PlusGreen20.gif");
            	addExternalServButton.setIcon(new ImageIcon(image));
            } 
            catch (NullPointerException np) 
            {
            	DebugUtilities.warnln("No image found for button " + np.getMessage());
            }
            addExternalServButton.setBorder( null );
            addExternalServButton.setToolTipText(PTranslationState.translateText( "add_external_file" ));
            addExternalServButton.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent ae )
                {
                    // loadFileAction treats any value other than A as service level. S is also one
                    // of the two values LoadFileDialog keeps as its level.
                    loadFileAction( "S" );
                }
            });
        }
        return addExternalServButton;
    } 
	
	/**
	 * Uploads one file as an account-level ("A") or service-level (any other value) document. The
	 * storage record is saved first because the index row needs its key. The index links to the
	 * current customer for "A" and to the current service order otherwise, of the view-only
	 * utilities when adminViewOnly is set.
	 */
	protected void loadFileAction( String level )
    {
	    // One form panel is reused across loop passes, so the chosen file and description survive
	    // when the user presses OK with an incomplete form.
	    LoadFileDialog loadFile = new LoadFileDialog( level );
	    int confirm = 0;
	    // keep asking until the user cancels or a valid file is loaded
	    while ( confirm != JOptionPane.CANCEL_OPTION )
        {
	        // The dialog-frame flag is set only around the modal call and cleared as soon as it
	        // returns.
	        SurfaceUtilities.setDialogFrame( true );
	        confirm = POptionPane.showConfirmDialog( 
	        			DesktopUtilities.getDesktopPane(), 
	        			loadFile, 
	        			PTranslationState.translateText( "select_file_for_upload"), 
	        			JOptionPane.OK_CANCEL_OPTION,
	        			JOptionPane.QUESTION_MESSAGE );
	        SurfaceUtilities.setDialogFrame( false );
            // OK with no file or an empty description fails isValid and falls through, so the loop
            // shows the dialog again. Only a valid OK reaches the upload and the break below.
            if ( confirm == JOptionPane.OK_OPTION  &&  loadFile.isValid() )
            {
                try
                {
                    File selFile = loadFile.getSelectedFile();
                    PStorage storage = new PStorage();
                    
                    storage.setDataEnabled( true );
                    // The MIME type comes from the file name alone. A type of text (any case) is
                    // read as a string into the CLOB; anything else is read as bytes into the
                    // BLOB.
                    storage.setMIMETypeFromFile(selFile.getName());
                    if( storage.getMIMEType().equalsIgnoreCase("text") )
                    {
                        storage.setClobData( FileUtils.readFileToString(selFile) );
                    }
                    else
                    {
                        storage.setBlobData( ImageUtilities.getImageByteArray( selFile ) );
                    }
                    // The storage row is saved before any index row because the index stores its
                    // key. A null or negative key after the save counts as failure.
                    DelegateUtilities.save(DelegateUtilities.STORAGE, storage);
                    if( storage.getKey()==null  ||  storage.getKey().intValue()<0 )
                    {
                        ToasterUtilities.displayErrorToaster( 
        		                    "Unable to load file - error encountered", false, 1000 );
                        // This return leaves the whole method, so a failed save ends the upload
                        // without another prompt and without an index row.
                        return;
                    }
                    else if( level.equalsIgnoreCase("A") )
                    {
                        AccountPDF index = new AccountPDF();
                        // The owning customer comes from the view-only utility when adminViewOnly
                        // is set, the same choice getNSelected makes for the lists.
                        CustomerMaster cm = (getAdminViewOnly() != null) ?
                                CusViewOnlyUtil.getCurrentCustomer() : CusUtil.getCurrentCustomer();
                        index.setDataEnabled( true );
                        index.setV( cm.getKey(), "account_record_id" );
                        index.setV( loadFile.getFileDesc(), "desc" );
                        index.setV( storage.getKey(), "storage_id" );
                        // loaded_timestamp is taken from the client clock at save time, after the
                        // storage save has succeeded.
                        index.setV( new Timestamp( (new Date().getTime()) ), 
                                    "loaded_timestamp" );
                        DelUtil.save( DelUtil.ACCOUNT_PDF, index );
                        // The source file is deleted only after both the storage row and the index
                        // row are saved. On Webswing getDeleteOriginalAfterLoad always returns
                        // true.
                        if( loadFile.getDeleteOriginalAfterLoad() )
                        {
                            selFile.delete();
                        }
                        // Re-clicking the account-level radio button selects it and rebuilds the
                        // account list, so the new file appears without a manual refresh.
                        this.miscAcctPdfButton.doClick();
                    }
                    else
                    {
	                	ServicePDF index = new ServicePDF();
	                    // The owning service order follows the same view-only choice as the
	                    // customer lookup above.
	                    ServiceOrder so = (getAdminViewOnly() != null) ?
	                            CusViewOnlyUtil.getCurrentServiceOrder() : CusUtil.getCurrentServiceOrder();
	                    index.setDataEnabled( true );
	                    index.setV(so.getKey(), "service_record_id"  );
	                    index.setV( loadFile.getFileDesc(), "desc" );
	                    index.setV( storage.getKey(), "storage_id" );
	                    index.setV( new Timestamp( (new Date().getTime()) ), 
	                                "loaded_timestamp" );
	                    DelUtil.save( DelUtil.SERVICE_PDF, index );
	                    if( loadFile.getDeleteOriginalAfterLoad() )
	                    {
	                        selFile.delete();
	                    }
	                    // Re-clicking the service-level radio button selects it and rebuilds the
	                    // service list with the new entry.
	                    this.miscServPdfButton.doClick();
                    }
                }
                catch( IOException ex )
                {
                    // A read failure shows its message in the error toast and goes to the
                    // exception handler. The break that follows still ends the loop, so a retry
                    // needs a new upload.
                    ToasterUtilities.displayErrorToaster( 
                            "Unable to load file - error encountered [" + 
                            		ex.getMessage() + "]", false, 1000 );
                    ExceptionUtilities.handleException( ExceptionUtilities.LEVEL_6, ex );
                }
                // Reached after any valid OK, whether the upload succeeded or threw, so each call
                // makes at most one upload attempt.
                break;
            }
        }
    }
	
	protected PScrollPane getScrollPane()
	{
		// Created on first use; the radio listeners and resetInvoicePanel all replace its viewport
		// view.
		if( scrollPane==null )
		{
			scrollPane = new PScrollPane();
		}
		return scrollPane;
	}
	
	protected PButtonGroup getSelectionGroup()
	{
		// Created on first use by whichever radio getter runs first.
		if( selectionGroup==null )
		{
			selectionGroup = new PButtonGroup();
		}
		return selectionGroup;
	}
	
	@Override
	public void extendedSearchAction()
	{
	    // Implements ExtendedSearchComponent. It opens the date-range dialog only while the
	    // invoice list is showing and passes this panel, whose getFromDate, getToDate and
	    // resetInvoicePanel expose and replace the range.
	    if( pnl!=null  &&  pnl instanceof InvoiceListPanel )
	    {
	        new ExtendSearchByDateRangeDialog( this );
	    }
	}
	
	public void resetInvoicePanel( Date from, Date to )
	{
	    // Records the range and builds a new invoice list for it, keeping the current all-services
	    // setting. It does not change the radio selection, and it re-enables the extended-search
	    // action.
	    fromDate = from;
	    toDate = to;
	    pnl = new InvoiceListPanel( from, to, getInvoiceAllServicesCheck().isSelected() );
	    getScrollPane().setViewportView( pnl );
	    ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_ENABLE);
	}
	
	/**
	 * Start of the range of the last invoice list built, or null before any invoice list has been
	 * built.
	 */
	public Date getFromDate()
	{
	    return fromDate;
	}
	
	/**
	 * End of the range of the last invoice list built, or null before any.
	 */
	public Date getToDate()
	{
	    return toDate;
	}
	
	/**
	 * Lists posted bills for searchRec. Each BillImagePDF gets a row with its bill date, a view
	 * button and, when email is enabled, a mail button. The list is queried once at construction,
	 * so a new panel is needed to see changes.
	 */
	protected class BillPDFListPanel extends PPanel
	{
		public BillPDFListPanel()
		{
			this.setLayout( new GridBagLayout() );
			init();
		}

		protected void init()
		{
			PLabel title = new PLabel(); title.setText( "available_stored_post_bills" );
			G.makeComponent( this, G.vert(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, title,  1,  1, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.vert(11),  1,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			// r advances by two per bill: one value for the bill's components and one for the
			// spacer placed after them.
			int r = 3;
			
			List<BillImagePDF> bills = StorageIndexesUtil.getPostBillPDFs( searchRec );
			for(final BillImagePDF bill : bills )
			{
				PLabel billDate = new PLabel();
			    billDate.setText( TextUtilities.formatDate( (Date)bill.getVObject("bill_date") ), false );
			    PButton viewBill = new PButton();
			    viewBill.setText( PTranslationState.translateText( "view_bill") );
			    viewBill.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent ev )
					{
						// Fetches the storage row by the bill's storage_id on each click, so the
						// panel holds no bytes. For storage id 42 with MIME subtype pdf, the file
						// is stored_42.pdf, written from the BLOB because the type is not text,
						// then opened from the getPSAHome path.
						StorageValue storageValue = (StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, 
						                                       (Integer)bill.getVObject("storage_id"));
						PStorage storage = new PStorage(storageValue);
						String ext = storage.getMIMESubType();
						String filename = "stored_" + storageValue.getStorageId() + "." + ext;
						if( storage.getMIMEType().equals("text") )
						{
							FileUtilities.write(filename, storageValue.getCLOBData());
						}
						else
						{
							FileUtilities.write(filename, storageValue.getBLOBData());
						}
						// open PDFs from the PSA home directory
						if( ext.equals("pdf") )
						{
						    // Files of other types are written but not opened; a text/plain bill
						    // would be written as stored_42.plain and left there.
						    filename = FileUtilities.getPSAHome() + filename;
						    ExecuteUtilities.runCommand( filename );
						}
					}
				});
			    
			    PButton mailBill = null;
			    // Email mode is checked once here to build the button and again when placing it.
			    // mailBill stays null when email is off, and the second check keeps it from being
			    // placed.
			    if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
			    {
    			    mailBill = new PButton();
    			    mailBill.setText( PTranslationState.translateText( "mail_bill" ) );
    			    mailBill.addActionListener( new ActionListener()
                    {
                        public void actionPerformed( ActionEvent ev )
                        {
                            Integer storageId = (Integer)bill.getVObject( "storage_id" );
                            // Mails by storage id with a subject made of the formatted bill date,
                            // so no bytes are fetched here.
                            MailUtilities.sendStorageAsAttachment( 
                                    storageId, 
                                    "Bill - " + TextUtilities.formatDate( (Date)bill.getVObject("bill_date") ) ); 
                        }
                    } );
			    }

			    G.makeComponent( this, billDate,  1,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
				G.makeComponent( this, G.horz(11),  2,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, viewBill,  3,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
				if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
				{
                    G.makeComponent( this, G.horz(11), 4,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                    G.makeComponent( this, mailBill,  5,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
				}
			    r++;
			    G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				r++;
			}
			
			// An empty list shows one message row instead of bills; r still advances so the final
			// spacers come after it.
			if( bills.size()<1 )
            {
			    PLabel billMsg = new PLabel();
			    billMsg.setText( "no_post_bills_available" );
			    G.makeComponent( this, billMsg,  1,  r, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                r++;
                G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                r++;
            }
			
			G.makeComponent( this, G.vert(11),6,  r, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
			G.makeComponent( this, G.horz(11),6,  r, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
		}
	}
	
	/**
	 * Lists stored contracts for searchRec with the same row layout and view and mail flow as the
	 * bill list, keyed by contract_date instead of bill_date.
	 */
	protected class ContractPDFListPanel extends PPanel
	{
		public ContractPDFListPanel()
		{
			this.setLayout( new GridBagLayout() );
			init();
		}

		protected void init()
		{
			PLabel title = new PLabel(); title.setText( "available_stored_contracts" );
			G.makeComponent( this, G.vert(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, title,  1,  1, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			
			G.makeComponent( this, G.vert(11),  1,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			int r = 3;
			
			List<Contract> contracts = StorageIndexesUtil.getContracts( searchRec );
			for(final Contract contract : contracts )
			{
				PLabel contractDate = new PLabel();
				// Both debug lines print the raw and the formatted contract date before it is
				// shown.
				DebugUtilities.debugln( " contract date " + contract.getVObject("contract_date")); 
				DebugUtilities.debugln( " contract date format " + TextUtilities.formatDate( (Date)contract.getVObject("contract_date") ));
			    contractDate.setText( TextUtilities.formatDate( (Date)contract.getVObject("contract_date") ), false );
			    PButton viewContract = new PButton();
			    viewContract.setText( PTranslationState.translateText( "view_contract" ) );
			    viewContract.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent ev )
					{
						// Each click fetches the storage row again. The file is written whatever
						// its type but opened only when the MIME subtype is pdf.
						StorageValue storageValue = (StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, 
						                                     (Integer)contract.getVObject("storage_id"));
						PStorage storage = new PStorage(storageValue);
						String ext = storage.getMIMESubType();
						String filename = "stored_" + storageValue.getStorageId() + "." + ext;
						if( storage.getMIMEType().equals("text") )
						{
							FileUtilities.write(filename, storageValue.getCLOBData());
						}
						else
						{
							FileUtilities.write(filename, storageValue.getBLOBData());
						}
						// open PDFs from the PSA home directory
						if( ext.equals("pdf") )
						{
						    filename = FileUtilities.getPSAHome() + filename;
						    ExecuteUtilities.runCommand( filename );
						}
					}
				});
			    
			    PButton mailContract = null;
                if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
                {
                    mailContract = new PButton();
                    mailContract.setText( PTranslationState.translateText( "mail_contract" ) );
                    mailContract.addActionListener( new ActionListener()
    	            {
    	                public void actionPerformed( ActionEvent ev )
                        {
                            Integer storageId = (Integer)contract.getVObject( "storage_id" );
                            // The mail subject is Contract - followed by the formatted contract
                            // date.
                            MailUtilities.sendStorageAsAttachment( 
                                    storageId, 
                                    "Contract - " + 
                                        TextUtilities.formatDate( (Date)contract.getVObject("contract_date") ) ); 
                        } 
    	            } );
                }

			    G.makeComponent( this, contractDate,  1,  r, 1, 1, 0.0, 0.0, 
			                     GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
				G.makeComponent( this, G.horz(11),  2,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, viewContract,  3,  r, 1, 1, 0.0, 0.0, 
				                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
				
				if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
				{
    				G.makeComponent( this, G.horz(11),  4,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                    G.makeComponent( this, mailContract,  5,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
				}
			    r++;
			    G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				r++;
			}
			
			// With no contracts, a single message row replaces the list.
			if( contracts.size()<1 )
            {
			    PLabel contractMsg = new PLabel();
                contractMsg.setText( "contract_stored_only_if_signed" );
                G.makeComponent( this, contractMsg,  1,  r, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                r++;
                G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                r++;
            }
			
			G.makeComponent( this, G.vert(11),6,  r, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
			G.makeComponent( this, G.horz(11),6,  r, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
		}
	}
	
	/**
	 * Lists account-level uploads for searchRec. Each row shows load time, description, a view
	 * button and an optional mail button. Unlike the bill and contract lists it opens every file
	 * type, not only PDFs, and its title and button texts are literal English strings.
	 */
	protected class AccountPDFListPanel extends PPanel
    {
        public AccountPDFListPanel()
        {
            this.setLayout( new GridBagLayout() );
            init();
        }

        protected void init()
        {
            PLabel title = new PLabel(); title.setText("Account Level Files", false );
            G.makeComponent( this, G.vert(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, title,  1,  1, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
            
            G.makeComponent( this, G.vert(11),  1,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            
            int r = 3;
            
            // Queried once at construction; loadFileAction rebuilds this panel through the radio
            // button after each account upload.
            List<AccountPDF> pdfs = StorageIndexesUtil.getAccountPDFs( searchRec );
            for(final AccountPDF pdf : pdfs )
            {
                PLabel loadedDate = new PLabel();
                loadedDate.setText( TextUtilities.formatDateTime( pdf.getLoadedTimestamp() ), false );
                PLabel descr = new PLabel();
                descr.setText( pdf.getDescription(), false );
                PButton viewPdf = new PButton();
                viewPdf.setText( "View File" );
                viewPdf.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent ev )
                    {
                        StorageValue storageValue = (StorageValue)DelegateUtilities.get( 
                                DelegateUtilities.STORAGE, pdf.getStorageId() );
                        PStorage storage = new PStorage( storageValue );
                        String ext = storage.getMIMESubType();
                        // The subtype plain becomes txt, so a text/plain upload with storage id 42
                        // is written as stored_42.txt. Other subtypes are used unchanged, so
                        // image/png gives stored_42.png.
                        if(ext.equalsIgnoreCase("plain"))
                        {
                            ext = "txt";
                        }
                            
                        String filename = "stored_" + pdf.getStorageId() + "." + ext;
                        if( storage.getMIMEType().equals("text") )
                        {
                            FileUtilities.write( filename, storageValue.getCLOBData() );
                        }
                        else
                        {
                            FileUtilities.write( filename, storageValue.getBLOBData() );
                        }
                        // Every file is opened, whatever its type, by running the
                        // getPSAHome-prefixed path as a command.
                        filename = FileUtilities.getPSAHome() + filename;
                        ExecuteUtilities.runCommand( filename );
                    }
                });
                
                PButton mailPdf = null;
                if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
                {
                    mailPdf = new PButton();
                    mailPdf.setText( "Mail File" );
                    mailPdf.addActionListener( new ActionListener()
                    {
                        public void actionPerformed( ActionEvent ev )
                        {
                            // For a description Lease scan, the subject is Lease scan - followed
                            // by the formatted load time.
                            MailUtilities.sendStorageAsAttachment( 
                                    pdf.getStorageId(), 
                                    pdf.getDescription() + " - " + 
                                        TextUtilities.formatDateTime( pdf.getLoadedTimestamp() ) );
                        } 
                    } );
                }

                G.makeComponent( this, loadedDate, 1,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                G.makeComponent( this, G.horz(11),  2,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                G.makeComponent( this, descr, 3,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                G.makeComponent( this, G.horz(11),  4,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                G.makeComponent( this, viewPdf,  5,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                
                if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
                {
                    G.makeComponent( this, G.horz(11),  6,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                    G.makeComponent( this, mailPdf,  7,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                }
                r++;
                G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                r++;
            }
            
            // With no uploads, a single No Files to view row replaces the list.
            if( pdfs.size()<1 )
            {
                PLabel msg = new PLabel();
                msg.setText( "No Files to view" );
                G.makeComponent( this, msg,  1,  r, 7, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                r++;
                G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                r++;
            }
            
            G.makeComponent( this, G.vert(11), 8, r, 1, 1, 0.0, 0.3, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
            G.makeComponent( this, G.horz(11), 8, r, 1, 1, 0.3, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        }
    }
	
	/**
	 * Lists service-level uploads for searchRec through getServicePDFs. It mirrors the
	 * account-level list: plain is mapped to txt, every type is opened, and the mail subject joins
	 * description and load time.
	 */
	protected class ServicePDFListPanel extends PPanel
    {
        public ServicePDFListPanel()
        {
            this.setLayout( new GridBagLayout() );
            init();
        }

        protected void init()
        {
            PLabel title = new PLabel(); title.setText("Service Level Files", false );
            G.makeComponent( this, G.vert(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, title,  1,  1, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
            
            G.makeComponent( this, G.vert(11),  1,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            
            int r = 3;
            
            // Queried once at construction; loadFileAction rebuilds this panel through the radio
            // button after each service upload.
            List<ServicePDF> pdfs = StorageIndexesUtil.getServicePDFs( searchRec );
            for(final ServicePDF pdf : pdfs )
            {
                PLabel loadedDate = new PLabel();
                loadedDate.setText( TextUtilities.formatDateTime( pdf.getLoadedTimestamp() ), false );
                PLabel descr = new PLabel();
                descr.setText( pdf.getDescription(), false );
                PButton viewPdf = new PButton();
                viewPdf.setText( "View File" );
                viewPdf.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent ev )
                    {
                        StorageValue storageValue = (StorageValue)DelegateUtilities.get( 
                                DelegateUtilities.STORAGE, pdf.getStorageId() );
                        PStorage storage = new PStorage( storageValue );
                        String ext = storage.getMIMESubType();
                        if(ext.equalsIgnoreCase("plain"))
                        {
                            ext = "txt";
                        }
                            
                        String filename = "stored_" + pdf.getStorageId() + "." + ext;
                        if( storage.getMIMEType().equals("text") )
                        {
                            FileUtilities.write( filename, storageValue.getCLOBData() );
                        }
                        else
                        {
                            FileUtilities.write( filename, storageValue.getBLOBData() );
                        }
                        filename = FileUtilities.getPSAHome() + filename;
                        ExecuteUtilities.runCommand( filename );
                    }
                });
                
                PButton mailPdf = null;
                if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
                {
                    mailPdf = new PButton();
                    mailPdf.setText( "Mail File" );
                    mailPdf.addActionListener( new ActionListener()
                    {
                        public void actionPerformed( ActionEvent ev )
                        {
                            MailUtilities.sendStorageAsAttachment( 
                                    pdf.getStorageId(), 
                                    pdf.getDescription() + " - " + 
                                        TextUtilities.formatDateTime( pdf.getLoadedTimestamp() ) );
                        } 
                    } );
                }

                G.makeComponent( this, loadedDate, 1,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                G.makeComponent( this, G.horz(11),  2,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                G.makeComponent( this, descr, 3,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                G.makeComponent( this, G.horz(11),  4,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                G.makeComponent( this, viewPdf,  5,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                
                if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
                {
                    G.makeComponent( this, G.horz(11),  6,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                    G.makeComponent( this, mailPdf,  7,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                }
                r++;
                G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                r++;
            }
            
            if( pdfs.size()<1 )
            {
                PLabel msg = new PLabel();
                msg.setText( "No Files to view" );
                G.makeComponent( this, msg,  1,  r, 7, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                r++;
                G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                r++;
            }
            
            G.makeComponent( this, G.vert(11), 8, r, 1, 1, 0.0, 0.3, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
            G.makeComponent( this, G.horz(11), 8, r, 1, 1, 0.3, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
        }
    }
	
	/**
	 * Invoice table for one date range and one all-services setting, both fixed at construction,
	 * so a new range needs a new panel. getInvoices fetches and sorts the headers. Each row shows
	 * status, number, amounts and user, with action buttons chosen by posting status and by
	 * whether a stored copy exists, and a legend explains the status marks.
	 */
	protected class InvoiceListPanel extends PPanel
	{
		private Date from = null; 
		private Date to = null;
		
		private boolean includeAllServices = false;
		
		public InvoiceListPanel( Date from, Date to, boolean allServices )
		{
			this.setLayout( new GridBagLayout() );
			// The flag and the range are stored before init runs, because init fetches invoices
			// with them.
			includeAllServices = allServices;
			
			this.from = from;
			this.to = to;
			init();
		}

		protected void init()
		{
		    // The column headings use literal HTML text for two-line labels, while the title and
		    // date labels use keys.
		    PLabel title = new PLabel(); title.setText( "invoices_descending" );
		    
		    PLabel noLabel = new PLabel(); noLabel.setText( "<html>Invoice<br>Number", false );
		    PLabel dateLabel = new PLabel(); dateLabel.setText( "<html>Invoice<br>Date/Time", false );
		    PLabel amtLabel = new PLabel(); amtLabel.setText( "<html>Invoice<br>Amount", false );
		    PLabel tndrLabel = new PLabel(); tndrLabel.setText( "<html>Tendered<br>Amount", false );
		    PLabel taxLabel = new PLabel(); taxLabel.setText( "<html>Tax<br>Amount", false );
		    PLabel acctLabel = new PLabel(); acctLabel.setText( "<html>On Account<br>Amount", false );
		    PLabel returnLabel = new PLabel(); returnLabel.setText( "<html>Return<br>Amount", false );
			PLabel usrLabel = new PLabel(); usrLabel.setText( "user" );
			PLabel fromLabel = new PLabel(); fromLabel.setText( "from_date" );
			PLabel toLabel = new PLabel(); toLabel.setText( "to_date" );
			
			PLabel fromDateStr = new PLabel(); fromDateStr.setText( TextUtilities.formatDate(getFrom()), false );
			PLabel toDateStr = new PLabel(); toDateStr.setText( TextUtilities.formatDate( getTo() ) );

			G.makeComponent( this, G.vert(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, title,  1,  1, 19, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.vert(11),  1,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

			G.makeComponent( this, fromLabel,  5,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  6,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, fromDateStr,  7,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.horz(11),  8,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, toLabel,  9,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.horz(11),  10,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, toDateStr,  11,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.vert(11),  1,  4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			G.makeComponent( this, dateLabel,  1,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  2,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.horz(3),  3,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.horz(3),  4,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, noLabel,  5,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  6,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, amtLabel,  7,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  8,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, taxLabel,  9,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  10,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, tndrLabel,  11,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  12,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, acctLabel,  13,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  14,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, returnLabel,  15,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.horz(11),  16,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, usrLabel,  17,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			
			G.makeComponent( this, G.vert(11),  1,  6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

			// Both fonts are italic 13-point Dialog. headerFont marks service group headings;
			// unpostedFont marks unposted rows, together with red text.
			Font headerFont = new Font( "Dialog", Font.ITALIC, 13 );
			Font unpostedFont = new Font( "Dialog", Font.ITALIC, 13 );

			// r starts after the header block. The old values hold the previous invoice's phone
			// and disconnect keys, so a heading is added only when one changes. The first invoice
			// starts a group unless its phone parts are 0 and its disconnect parts are -1.
			int r = 7;
			int oldNpa = 0;
			int oldNxx = 0;
			int oldLine = 0;
			int oldCC = -1;
			int oldYY = -1;
			int oldMM = -1;
			int oldDD = -1;
			
			// posted is set for each invoice in every branch below. hasUnposted and hasUnFinal
			// build up across all invoices and decide which legend lines appear.
			boolean posted = false;
			boolean hasUnposted = false;
			boolean hasUnFinal = false;
			
			List<POSHeader> invoices = getInvoices();
			for(final POSHeader invc : invoices )
			{
				// A non-null result means a stored copy exists for this invoice. It decides
				// between the report button and the stored PDF and mail buttons.
				final InvoiceValue invcIndex = StorageIndexesUtil.getInvoiceStorage(invc.getInvoiceHeaderValue());
				PLabel status = new PLabel();
				// Status O is unposted: red marker, and posted is false. F is posted and final,
				// with a blank status. Any other status counts as posted but unfinalized and shows
				// an asterisk. The comparisons ignore case.
				if( invc.getTransactionStatus().equalsIgnoreCase( "O" ) )
				{
				    status.setText( UNPOSTED_INDICATOR, false );
				    status.setFont( unpostedFont );
				    status.setForeground( Color.RED );
				    posted = false;
				    hasUnposted = true;
				}
				else if( invc.getTransactionStatus().equalsIgnoreCase( "F" ) )
				{
                    status.setText( "", false );
                    posted = true;
                }
				else
				{
                    status.setText( "*", false );
                    posted = true;
				    hasUnFinal = true;
				}

				// Grouping happens only with all services; a single-service list has no headings.
				// It relies on getInvoices sorting by the same seven keys, so invoices of one
				// service arrive together.
				if( includeAllServices )
				{
					int npa = invc.getAreaCode();
					int nxx = invc.getExchange();
					int line = invc.getLine();
					int cc = invc.getDisconnectCC();
					int yy = invc.getDisconnectYY();
					int mm = invc.getDisconnectMM();
					int dd = invc.getDisconnectDD();

					if( npa!=oldNpa  ||  nxx!=oldNxx  ||  line!=oldLine  ||  
					    oldCC!=cc  ||  oldYY!=yy  ||  oldMM!=mm  ||  oldDD!=dd  )
					{
                        // new service
						PLabel servLbl = new PLabel(); 
						servLbl.setFont( headerFont );
						servLbl.setBackground( getBackground().darker() );
						StringBuffer head = new StringBuffer();
						head.append( TextUtilities.formatPhone( npa, nxx, line ) );
						// A disconnect century of 99 marks a suspended service, 0 adds nothing
						// after the phone number, and any other value adds a disconnect date.
						if( cc==99 )
						{
							head.append( " Suspended" );
						}
						else if( cc!=0 )
						{
							Calendar cal = Calendar.getInstance();
							// A century below 20 gives 19xx, otherwise 20xx, and Calendar months
							// are zero-based, hence mm-1. For cc 20, yy 15, mm 3, dd 7 the date is
							// 7 March 2015; cc 19 with yy 98 gives 1998.
							cal.set( (cc<20?1900+yy:2000+yy), mm-1, dd);
							head.append( " Disconnected - " );
							head.append( TextUtilities.formatDate( cal.getTime() ) );
						}
						servLbl.setText( head.toString(), false );
						G.makeComponent( this, servLbl,  1,  r, 23, 1, 0.0, 0.0, 
										 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
						r++;
						G.makeComponent( this, G.vert(5),  1,  r, 1, 1, 0.0, 0.0, 
										 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
						r++;
					}
					// The keys are updated for every invoice, not only when a heading is added, so
					// each comparison is against the invoice just before.
					oldNpa = npa;
					oldNxx = nxx;
					oldLine = line;
					oldCC = cc;
					oldYY = yy;
					oldMM = mm;
					oldDD = dd;
				}
				
				PLabel invoiceDate = new PLabel(); 
				invoiceDate.setText( TextUtilities.formatDateTime( invc.getTransactionDateTime() ), false );
				// Every cell of an unposted row gets this red italic styling; posted rows keep the
				// default font and colour.
				if( !posted )
				{
                    invoiceDate.setFont( unpostedFont );
                    invoiceDate.setForeground( Color.red );
                }
				PLabel invoiceNo = new PLabel();
				
				// A positive bill invoice record id is shown in place of the transaction number. A
				// null, zero or negative id falls back to the transaction number.
				if(invc.getBillInvoiceRecordId() != null && invc.getBillInvoiceRecordId() > 0 ){
					invoiceNo.setText( invc.getBillInvoiceRecordId().toString(), false );
				}
				else{
					invoiceNo.setText( invc.getTransactionNumber().toString(), false );
				}

				if( !posted )
                {
				    invoiceNo.setFont( unpostedFont );
				    invoiceNo.setForeground( Color.red );
                }
				PLabel invoiceAmt = new PLabel();
				BigDecimal invcAmt = invc.getTotalInvoiceAmt();
				// A missing invoice total is shown as zero.
				if( invcAmt==null )
				{
				    invcAmt = XNames.BIG_ZERO;
				}
				invoiceAmt.setText( TextUtilities.formatDecimal( invcAmt ), false );
				if( !posted )
                {
                    invoiceAmt.setFont( unpostedFont );
                    invoiceAmt.setForeground( Color.red );
                }
				PLabel totalTax = new PLabel();
				BigDecimal tmpAmt = invc.getTotalTaxAmt();
				totalTax.setText( TextUtilities.formatDecimal( tmpAmt ), false );
                if( !posted )
                {
                    totalTax.setFont( unpostedFont );
                    totalTax.setForeground( Color.red );
                }
				PLabel invoiceTndr = new PLabel();
				// Tendered is cash plus the check, credit and other-tender totals. Each is added
				// only when present, and missing cash counts as zero. Cash null, check 10.00,
				// credit 5.50 and other null give 15.50.
				BigDecimal tendered = invc.getTotalCashAmt();
				if( tendered==null )
                {
				    tendered = XNames.BIG_ZERO;
                }
				tendered.setScale( 3 );
				tmpAmt = invc.getTotalCheckAmt();
				if( tmpAmt!=null )
				{
				    tmpAmt.setScale( 3 );
				    tendered = tendered.add( tmpAmt );
				}
				tmpAmt = invc.getTotalCreditAmt();
				if( tmpAmt!=null )
                {
				    tmpAmt.setScale( 3 );
				    tendered = tendered.add( tmpAmt );
                }
				tmpAmt = invc.getTotalOtherTenderAmt();
				if( tmpAmt!=null )
                {
                    tmpAmt.setScale( 3 );
                    tendered = tendered.add( tmpAmt );
                }
				invoiceTndr.setText( TextUtilities.formatDecimal( tendered ), false );
				if( !posted )
                {
                    invoiceTndr.setFont( unpostedFont );
                    invoiceTndr.setForeground( Color.red );
                }
				
				PLabel invoiceAcct = new PLabel();
				// A missing on-account total is shown as zero; the return total below follows the
				// same rule.
				tmpAmt = invc.getTotalBillToAmt();
				if( tmpAmt==null )
				{
				    tmpAmt = XNames.BIG_ZERO;
				}
				invoiceAcct.setText( TextUtilities.formatDecimal( tmpAmt ), false );
				if( !posted )
                {
                    invoiceAcct.setFont( unpostedFont );
                    invoiceAcct.setForeground( Color.red );
                }
				
				PLabel returnAmount = new PLabel();
				tmpAmt = invc.getTotalReturnAmt();
				if( tmpAmt==null )
				{
				    tmpAmt = XNames.BIG_ZERO;
				}
				returnAmount.setText( TextUtilities.formatDecimal( tmpAmt ), false );
				if( !posted )
                {
                    returnAmount.setFont( unpostedFont );
                    returnAmount.setForeground( Color.red );
                }

				PLabel invoiceUser = new PLabel();
				invoiceUser.setText( invc.getTransactionUser(), false );
				if( !posted )
                {
                    invoiceUser.setFont( unpostedFont );
                    invoiceUser.setForeground( Color.red );
                }
				
				PButton viewInvoice = null;
				// The report button appears only when no stored copy exists. With a stored copy,
				// the PDF buttons are used instead, unless the invoice is unposted and force post
				// takes their slot.
				if(invcIndex==null)
				{
					viewInvoice = new PButton();
					viewInvoice.setText( PTranslationState.translateText( "view_invoice" ) );
					viewInvoice.addActionListener( new ActionListener()
					{
					    public void actionPerformed( ActionEvent ev )
					    {
					        // invokeLater runs the Thread object as a plain Runnable on the
					        // event-dispatch thread. It is never started as a separate thread, so
					        // the report is built there after the click handler returns.
					        SwingUtilities.invokeLater( new Thread()
					        {
					            public void run()
					            {
					                try
                                    {
                                        Map<Object, Object> limits = new HashMap<Object, Object>();
                                        ReportDefinition invcRpt = 
                                                ReportUtilities.getReportDefinition( 
                                                        "point_of_sale.current_invoice" );                    
                                        // Only a report limit named transNo (any case) is filled.
                                        // It is keyed by the limit object, with the transaction
                                        // number as text; any other limits are left unset.
                                        for( ReportLimit limit : invcRpt.getReportLimits() )
                                        {
                                            if( limit.getLimitName().equalsIgnoreCase(
                                                    "transNo" ) )
                                            {
                                                limits.put( limit, invc.getTransactionNumber().toString() );
                                            }
                                        }
                                        // The signature is read when the report runs, not when the
                                        // row is built, so a capture made after the list appeared
                                        // is still used. It is keyed by the string sigimg rather
                                        // than by a ReportLimit.
                                        if(!TextUtilities.isEmpty(signature))
                                        {                       
                                        limits.put("sigimg", signature);                                         
                                        }
                                        List<PPanel> pnls = 
                                                ReportUtilities.doReport( 
                                                        invcRpt, 
                                                        "", 
                                                        "formatted_report", 
                                                        limits );
                                        // An empty result opens no popup, and nothing is shown to
                                        // the user.
                                        if( pnls.size()>0 )
                                        {
                                            ReportUtilities.addNewPopupReport( 
                                                    PTranslationState.translateText( "pos_invoice" ) + " - " + 
                                                    invc.getTransactionNumber().toString(), 
                                                    pnls );
                                        }
                                    }
                                    catch( Exception ex )
                                    {
                                        // Any failure while building the report goes to the
                                        // exception handler rather than escaping the event thread.
                                        ExceptionUtilities.handleException( ex );
                                    }
					            }
					        });
					    }
					});
				}
				
				PButton viewInvoicePdf = null;
				PButton mailInvoice = null;
				PButton forcePost = null;
				// Force post is offered only for unposted invoices and only to users that
				// UsersUtilities.isPSAEmployee accepts. Such rows get no PDF or mail button even
				// when a stored copy exists.
				if( posted==false
				        &&  UsersUtilities.isPSAEmployee() )
				{
				    forcePost = new PButton();
				    forcePost.setText( "Force Post" );
				    forcePost.addActionListener( new ActionListener()
				    {
				        public void actionPerformed( ActionEvent ev )
				        {
				        	DebugUtilities.debugln(" invoice number force post = " + (invc==null?"null obj":invc.getTransactionNumber()));
				            // A missing or empty transaction number stops here with an error
				            // dialog, before any confirmation is asked.
				            if( invc==null  ||  invc.getTransactionNumber()==null
				                    ||  StringUtils.isEmpty( invc.getTransactionNumber().toString() ) )
				            {
				                POptionPane.showMessageDialog(
			                            DesktopUtilities.getDesktopPane(), 
			                            "Invoice number lost - unable to post", 
			                            PTranslationState.translateText( "error" ), 
			                            JOptionPane.ERROR_MESSAGE );
				                return;
				            }
				            SurfaceUtilities.setDialogFrame( true );
			                int confirm = POptionPane.showConfirmDialog( 
		        			DesktopUtilities.getDesktopPane(), 
		        			"Are you sure you wish to force post this invoice?", 
		        			PTranslationState.translateText( "confirm"), 
		        			JOptionPane.OK_CANCEL_OPTION,
		        			JOptionPane.QUESTION_MESSAGE );
				            SurfaceUtilities.setDialogFrame( false );
			                
			            	if(confirm == JOptionPane.OK_OPTION)
			            	{
			            		//Run posting for invoice 
			            		DebugUtilities.debugln("  posting invoice >" + invc.getTransactionNumber() + "< -");
			            		// Any non-empty result map is listed key by key in a dialog; a
			            		// null or empty map gives a no-messages dialog. The list is not
			            		// rebuilt here, so the row keeps its unposted look until the list
			            		// is loaded again.
			            		Map<Object, Object> returnVal = POSDelUtil.forcePostInvoice( invc.getTransactionNumber() );
			            		
			            		if(returnVal != null && returnVal.size() > 0)
			            		{
			            			StringBuffer msg = new StringBuffer();
			            			msg.append("<html>Posting retuned:<br>");
			            			for (Object key : returnVal.keySet()) {
			            				Object val = returnVal.get(key);
			            				msg.append(key);
			            				msg.append(" = ");
			            				msg.append(val);
			            				msg.append("<br>");			            				
			            			}
			            			
			            			POptionPane.showMessageDialog(
			                                DesktopUtilities.getDesktopPane(), 
			                                msg.toString(), 
			                                PTranslationState.translateText( "error" ), 
			                                JOptionPane.ERROR_MESSAGE );
			            		}
			            		else{
			            			POptionPane.showMessageDialog(
			                                DesktopUtilities.getDesktopPane(), 
			                                "Posting returned with no messages", 
			                                PTranslationState.translateText( "warning" ), 
			                                JOptionPane.ERROR_MESSAGE );
			            		}
			                }
				        }
				    });
				}
				else if( invcIndex!=null )
				{
					viewInvoicePdf = new PButton();
					viewInvoicePdf.setText( PTranslationState.translateText( "view_invoice_pdf") );
					viewInvoicePdf.addActionListener( new ActionListener()
					{
						public void actionPerformed( ActionEvent ev )
						{
							// The stored copy is fetched by the index's storage id on each click.
							// A null result shows the corrupted-PDF error instead of writing a
							// file.
							StorageValue storageValue = (StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, 
							                                        invcIndex.getStorageId());
							if( storageValue==null )
                            {
							    POptionPane.showMessageDialog(
			                            DesktopUtilities.getDesktopPane(), 
			                            PTranslationState.translateText( "pdf_corrupted_unable_to_display" ), 
			                            PTranslationState.translateText( "error" ), 
			                            JOptionPane.ERROR_MESSAGE );
							    
							    return;
                            }
							PStorage storage = new PStorage(storageValue);
							String ext = storage.getMIMESubType();
							// The name is stored_ plus the storage row's own id and the MIME
							// subtype; only a pdf subtype is opened afterward.
							String filename = "stored_" + storageValue.getStorageId() + "." + ext;
							if( storage.getMIMEType().equals("text") )
							{
								FileUtilities.write(filename, storageValue.getCLOBData());
							}
							else
							{
								FileUtilities.write(filename, storageValue.getBLOBData());
							}
							// open PDFs from the PSA home directory
							if( ext.equals("pdf") )
							{
							    filename = FileUtilities.getPSAHome() + filename;
							    ExecuteUtilities.runCommand( filename );
							}
						}
					});
					
					if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
					{
    					// Mail is offered only with email enabled and only alongside a stored
    					// copy. The subject is Invoice - followed by the transaction number.
    					mailInvoice = new PButton();
    					mailInvoice.setText( PTranslationState.translateText( "mail_invoice" ) );
    					mailInvoice.addActionListener( new ActionListener()
                        {
                            public void actionPerformed( ActionEvent ev )
                            { 
                                Integer storageId = invcIndex.getStorageId();
                                MailUtilities.sendStorageAsAttachment( 
                                        storageId, 
                                        "Invoice - " + invc.getTransactionNumber() );
                            } 
                        } );
					}
				}
				// The reprint button is built for every row but placed only when
				// checkReceiptPrinterSettings passes.
				final PButton printReceipt = new PButton();
                printReceipt.setText( PTranslationState.translateText( "reprint_receipt") );
                printReceipt.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent ev )
                    {
                        try
                        {
                            // Printing goes by transaction number, and any printer error goes to
                            // the exception handler.
                            ReceiptPrinterUtil.printReceipt( invc.getTransactionNumber() );
                        }
                        catch( Exception ex )
                        {
                            ExceptionUtilities.handleException( ex );
                        }
                    }
                });

				G.makeComponent( this, invoiceDate, 1,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, G.horz(11),  2,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, status,    3,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, G.horz(3),	4,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, invoiceNo, 5,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, G.horz(11),  6,  r, 1, 1, 0.0, 0.0, 
						 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, invoiceAmt, 7,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHEAST, GridBagConstraints.NONE );
                G.makeComponent( this, G.horz(11),  8,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                G.makeComponent( this, totalTax, 9,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHEAST, GridBagConstraints.NONE );
				G.makeComponent( this, G.horz(11),  10,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, invoiceTndr, 11,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHEAST, GridBagConstraints.NONE );
				G.makeComponent( this, G.horz(11),   12,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, invoiceAcct, 13,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHEAST, GridBagConstraints.NONE );
                G.makeComponent( this, G.horz(11),   14,  r, 1, 1, 0.0, 0.0, 
			                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, returnAmount, 15,  r, 1, 1, 0.0, 0.0, 
				                 GridBagConstraints.NORTHEAST, GridBagConstraints.NONE );
				G.makeComponent( this, G.horz(11),   16,  r, 1, 1, 0.0, 0.0, 
	                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				G.makeComponent( this, invoiceUser,  17,  r, 1, 1, 0.0, 0.0, 
								 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				
				// viewInvoice was built only when no stored copy exists, so the null check places
				// it for exactly those rows.
				if( viewInvoice!=null )
				{
					G.makeComponent( this, G.horz(11),   18,  r, 1, 1, 0.0, 0.0, 
									 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
					G.makeComponent( this, viewInvoice,  19,  r, 1, 1, 0.0, 0.0, 
									 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				}

                if( ReceiptPrinterUtil.checkReceiptPrinterSettings() )
                {
				    G.makeComponent( this, G.horz(11),  20,  r, 1, 1, 0.0, 0.0, 
	                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    				G.makeComponent( this, printReceipt,  21,  r, 1, 1, 0.0, 0.0, 
	                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                }
				
                // Force post and the stored-copy buttons share one slot and cannot both appear,
                // matching how they were built above. A force-post row advances r by one extra
                // value, three in total instead of two.
                if( forcePost!=null )
                {
                    G.makeComponent( this, G.horz(11),   22,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                    G.makeComponent( this, forcePost,  23, r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                    r++;
                }
				else if( invcIndex!=null )
				{
                    G.makeComponent( this, G.horz(11),   22,  r, 1, 1, 0.0, 0.0, 
                                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                    G.makeComponent( this, viewInvoicePdf,  23, r, 1, 1, 0.0, 0.0, 
				                     GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
					if( MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL )
					{
    					G.makeComponent( this, G.horz(11),   24,  r, 1, 1, 0.0, 0.0, 
    									 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
    					G.makeComponent( this, mailInvoice,  25, r, 1, 1, 0.0, 0.0, 
    						             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
					}
				}

				r++;
				G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, 
				                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				r++;
			}
			
			// With no invoices, a single message row replaces the table.
			if( invoices.size()<1 )
			{
			    PLabel invoiceMsg = new PLabel();
                invoiceMsg.setText( "no_invoices_on_file" );
                G.makeComponent( this, invoiceMsg,  1,  r, 25, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                r++;
                G.makeComponent( this, G.vert(11),  1,  r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                r++;
			}

			// Legend lines follow only when some invoice was unposted or unfinalized, and each
			// flag adds its own line.
			if( hasUnposted || hasUnFinal )
			{
			    G.makeComponent( this, G.vert(11), 26, r, 1, 1, 0.0, 0.3, 
	                             GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
			    r++;
			}
			
			if( hasUnposted )
			{
			    PLabel unpostedNote = new PLabel();
			    unpostedNote.setText( UNPOSTED_INDICATOR + " - Unposted Invoices Shown", false );
			    unpostedNote.setFont( unpostedFont );
			    unpostedNote.setForeground( Color.red );
			    G.makeComponent( this, unpostedNote,  1,  r, 25, 1, 0.0, 0.0, 
	                             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			    r++;
			}
			if( hasUnFinal )
			{
			    PLabel unFinalNote = new PLabel();
                unFinalNote = new PLabel();
                unFinalNote.setText( "* - Unfinalized Invoices Shown", false );
                G.makeComponent( this, unFinalNote,  1,  r, 25, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
                r++;
			}
			// The closing spacers differ depending on whether any legend line was added.
			if( !hasUnposted  &&  !hasUnFinal )
			{
                G.makeComponent( this, G.vert(11), 26, r, 1, 1, 0.0, 0.3, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
                G.makeComponent( this, G.horz(11), 26, r, 1, 1, 0.3, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
            }
			else
			{
                G.makeComponent( this, G.vert(11), 26, r, 1, 1, 0.0, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                G.makeComponent( this, G.horz(11), 26, r, 1, 1, 0.3, 0.0, 
                                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
            }
			

            // Ctrl+G captures a signature for the invoice report
            InputMap im = getInputMap(WHEN_IN_FOCUSED_WINDOW);
            // The binding uses WHEN_IN_FOCUSED_WINDOW, so Ctrl+G works anywhere in the window
            // while this list is shown. Each new invoice list registers it again on its own maps.
            im.put(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK), "sign");
            getActionMap().put("sign", new PAction() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    // The capture goes into the outer panel's signature field, where any later
                    // invoice report click reads it; it stays until initState clears it.
                    signature =  SignatureUtilities.getSignatureInCurrentThreadOfExecution(searchRec);
                }
            });
		} // end panel init()
		
		/**
		 * Fetches headers for the range and all-services flag and sorts them in place: ascending
		 * by area code, exchange, line, then disconnect century, year, month and day, with the
		 * newest transaction first within one service. A null result becomes an immutable empty
		 * list, so callers must not add to what is returned.
		 */
		protected List<POSHeader> getInvoices()
		{
			List<POSHeader> invoices = POSDelUtil.getInvoiceHeadersDateRange(from, to, 
			                                                                 includeAllServices );
			
			if(invoices != null )
			{
				Collections.sort(invoices, new Comparator<POSHeader>()
				{
					public int compare( POSHeader h1, POSHeader h2)
					{
						if( h1==null  ||  h2==null )
						{
						    return 1;
						}
						// Each level compares only when all higher keys tie. Two invoices on the
						// same number with equal disconnect fields, dated the 3rd and the 9th,
						// come out 9th first; invoices with a different line are ordered by line
						// before any date is compared.
						if( h1.getAreaCode().compareTo(h2.getAreaCode())==0 )
                        {
						    if( h1.getExchange().compareTo(h2.getExchange())==0 )
						    {
						        if( h1.getLine().compareTo(h2.getLine())==0 )
						        {
						            if( h1.getDisconnectCC().compareTo(h2.getDisconnectCC())==0 )
						            {
						                if( h1.getDisconnectYY().compareTo(h2.getDisconnectYY())==0 )
						                {
						                    if( h1.getDisconnectMM().compareTo(h2.getDisconnectMM())==0 )
						                    {
						                        if( h1.getDisconnectDD().compareTo(h2.getDisconnectDD())==0 )
						                        {
						                            // newest date/time first
                                                    return h2.getTransactionDateTime()
                                                            .compareTo(h1.getTransactionDateTime());
						                        }
						                        else
						                        {
	                                                return h1.getDisconnectDD()
	                                                        .compareTo(h2.getDisconnectDD());
						                        }
	                                        }
						                    else
					                        {
                                                return h1.getDisconnectMM()
                                                        .compareTo(h2.getDisconnectMM());
					                        }
						                }
				                        else
				                        {
				                            return h1.getDisconnectYY()
			                                            .compareTo(h2.getDisconnectYY());
				                        }
						            }
	                                else
	                                {
	                                    return h1.getDisconnectCC()
	                                                .compareTo(h2.getDisconnectCC());
	                                }
						        }
	                            else
	                            {
	                                return h1.getLine()
	                                            .compareTo(h2.getLine());
	                            }
						    }
	                        else
	                        {
	                            return h1.getExchange()
	                                        .compareTo(h2.getExchange());
	                        }
                        }
						else
						{
						    return	h1.getAreaCode()
						                .compareTo(h2.getAreaCode());
						}
					}
				});
				return invoices;
			}
			
			return Collections.emptyList();
		}

		/**
		 * Start of the range shown in the header and used for the query.
		 */
		public Date getFrom()
        {
            return from;
        }

        public Date getTo()
        {
            return to;
        }
	}
	
	/**
	 * Form shown inside the upload confirm dialog: a file picker, the chosen path, a required
	 * description and, off Webswing, a delete-source check box. loadFileAction reads
	 * getSelectedFile, getFileDesc and getDeleteOriginalAfterLoad after isValid passes.
	 */
	protected class LoadFileDialog extends PPanel
	{
	    protected PTextField fileDescField;
        protected PTextArea fileNameArea;
        protected PCheckBox deleteAfterCheck;
	    protected PFileChooser fileChooser;
	    /**
	     * Cached once resolved from the options; stays null when no usable directory is
	     * configured.
	     */
	    protected File startDirectory;
	    protected File selectedFile;
	    protected PButton selectFileButton;
	    /**
	     * Either A or S as passed in; it picks the form title.
	     */
	    protected String level;
	    
	    public  LoadFileDialog( String lvl )
	    {
	        
	        this.setLayout( new GridBagLayout() );
	        // level keeps the given value only when it is A or S, in any case. init then titles
	        // the form Upload Account File for A and Upload Service File otherwise.
	        if(lvl.equalsIgnoreCase("A"))
	        {
	            level = lvl;
	        }
	        else if(lvl.equalsIgnoreCase("S"))
	        {
	            level = lvl;
	        }
	        init();
	    }

	    protected void init()
	    {
	        PLabel title = new PLabel(); 
	        if(level.equalsIgnoreCase("A"))
	        {
	            title.setText( "Upload Account File", false );
	        }
	        else
	        {
	        	title.setText( "Upload Service File", false );
	         
	         }
	        PLabel selFileLbl = new PLabel(); 
	        selFileLbl.setText( "selected_file" );
	        PLabel fileDescLbl = new PLabel(); 
	        fileDescLbl.setText( "file_description" );

	        G.makeComponent( this, G.vert(11),  0,  0, 1, 1, 0.0, 0.0, 
	                         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        G.makeComponent( this, G.horz(11),  0,  0, 1, 1, 0.0, 0.0, 
	                         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        
	        G.makeComponent( this, title, 1,  1, 1, 1, 0.0, 0.0, 
	                         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	        G.makeComponent( this, G.vert(11),  1,  2, 1, 1, 0.0, 0.0, 
	                         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        
	        // The select-file button opens the chooser and fills the path area and, when empty,
	        // the description.
	        G.makeComponent( this, getSelectFileButton(),  1,  3, 3, 1, 0.0, 0.0, 
	                         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, G.vert(11),  1,  4, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

	        G.makeComponent( this, selFileLbl,  1,  5, 1, 1, 0.0, 0.0, 
	                         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );	        
            G.makeComponent( this, G.horz(11),  2,  5, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, getFileNameArea(),  3, 5, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, G.vert(11),  1,  6, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

            G.makeComponent( this, fileDescLbl,  1,  7, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, G.horz(11),  2,  7, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, getFileDescField(),  3, 7, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, G.vert(11),  1,  8, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            
            //don't show if running on Webswing
            if(!WebswingUtil.isWebswing())
                {
            // getDeleteAfterLoadCheck is called only here, so on Webswing the check box is never
            // created; getDeleteOriginalAfterLoad returns before touching it there.
            G.makeComponent( this, getDeleteAfterLoadCheck(),  1,  9, 3, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
	        
            G.makeComponent( this, G.vert(11),  1,  10, 1, 1, 0.0, 0.0, 
	                         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
                }
            
            G.makeComponent( this, G.vert(11),  4, 11, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
            G.makeComponent( this, G.horz(11),  4, 11, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
	    }
	    
	    protected PTextField getFileDescField()
        {
            if ( fileDescField == null )
            {
                fileDescField = new PTextField();
                // The description is free text; isValid requires it to be non-empty.
                fileDescField.setColumns( 50 );
            }
            
            return fileDescField;
        }
	    
	    protected PTextArea getFileNameArea()
        {
            if ( fileNameArea == null )
            {
                fileNameArea = new PTextArea();
                fileNameArea.setRows( 3 );
                fileNameArea.setColumns( 50 );
                fileNameArea.setBorder( null );
                // Read-only. It only shows the chosen path, set by the select-file button.
                fileNameArea.setEditable( false );
            }
            return fileNameArea;
        }
	    
	    protected PCheckBox getDeleteAfterLoadCheck()
	    {
	        if ( deleteAfterCheck == null )
	        {
	            deleteAfterCheck = new PCheckBox();
	            deleteAfterCheck.setText( 
	                    PTranslationState.translateText( "delete_source_after_loading_file" ) );
	            // Starts checked, so by default the source file is deleted after a successful
	            // upload.
	            deleteAfterCheck.setSelected( true );
	        }
	        
	        return deleteAfterCheck;
	    }

	    protected PButton getSelectFileButton()
        {
            if ( selectFileButton == null )
            {
                selectFileButton = new PButton();
                selectFileButton.setText(
                        PTranslationState.translateText( "select_file" ) );
                selectFileButton.addActionListener( new ActionListener()
                {
                    public void actionPerformed( ActionEvent ae )
                    {
                        int result = getFileChooser().showOpenDialog( DesktopUtilities.getDesktopPane() );
                        // 0 = approved, 1 = cancelled
                        if ( result == JFileChooser.APPROVE_OPTION )
                        {
                            // Approving stores the file and shows its absolute path. The
                            // description is filled with the base name only when empty, so a typed
                            // description is kept; picking scan_01.pdf with an empty field sets
                            // scan_01.
                            selectedFile = getFileChooser().getSelectedFile();
                            DebugUtilities.debugln( " selected file abs  = " + 
                                                   selectedFile.getAbsolutePath() );
                            DebugUtilities.debugln( " selected file name = " + 
                                                   selectedFile.getName() );
                            getFileNameArea().setText( selectedFile.getAbsolutePath() );
                            if( StringUtils.isEmpty( getFileDesc() ) )
                            {
                                getFileDescField().setText( FilenameUtils.getBaseName( 
                                        selectedFile.getName() ) );
                            }
                        }
                        else if ( result == JFileChooser.CANCEL_OPTION )
                        {
                            // Cancelling clears any earlier choice, so isValid fails until another
                            // file is picked.
                            selectedFile = null;
                        }
                    }
                } );
            }
            
            return selectFileButton;
        }
	    
	    protected PFileChooser getFileChooser()
        {
            if ( fileChooser == null )
            {
                // Built once per form with single selection and a filter for the listed
                // extensions, and it starts in getStartDirectory when one is configured.
                fileChooser = new PFileChooser();
                fileChooser.setMultiSelectionEnabled( false );
                MultiFileFilter filter = new MultiFileFilter();
                filter.addExtension( ".jpg" );
                filter.addExtension( ".jpeg" );
                filter.addExtension( ".gif" );
                filter.addExtension( ".png" );
                filter.addExtension( ".html" );
                filter.addExtension( ".htm" );
                filter.addExtension( ".csv" );
                filter.addExtension( ".txt" );
                filter.addExtension( ".pdf" );
                filter.addExtension( ".zip" );
                filter.setDescription( "Known File Types" );
                fileChooser.setFileFilter( filter );
                
                File start = getStartDirectory();
                if ( start != null )
                {
                    fileChooser.setCurrentDirectory( start );
                }
            }
            return fileChooser;
        }
	    
	    protected File getStartDirectory()
        {
            if ( startDirectory == null )
            {
                // The per-user option is tried first, and the general option only when that is
                // empty.
                String fileStr = OptionUtilities.get( "user.documents_upload_default_dir", true );
                if ( StringUtils.isEmpty( fileStr ) )
                {
                    fileStr = OptionUtilities.get( "documents_upload_default_dir", true );
                }
                
                if ( !StringUtils.isEmpty( fileStr ) )
                {
                    startDirectory = new File( fileStr );
                    // A path that cannot be read or is not a directory shows an error toast and
                    // leaves startDirectory null, so the chooser opens in its default location.
                    if ( !startDirectory.canRead()  ||  !startDirectory.isDirectory() )
                    {
                        ToasterUtilities.displayErrorToaster( 
                                "Default starting directory (" + fileStr + 
                                        ") is not valid or is unreadable.", false );
                        startDirectory = null;
                    }
                }
            }
            
            return startDirectory;
        }
	    
	    public String getFileDesc()
        {
            // Read from the field each time, so it reflects the current text, including a base
            // name filled in on selection.
            return getFileDescField().getText();
        }
	    
	    public File getSelectedFile()
	    {
	        // Null until a file is approved in the chooser, and null again after a cancel.
	        return selectedFile;
	    }
	    
	    public boolean getDeleteOriginalAfterLoad()
        {
            //always return true when running on Webswing
            if(WebswingUtil.isWebswing())
            {
            return true;
            } 
            else
            {
                // Read only when not on Webswing, where init created and placed the check box.
                return deleteAfterCheck.isSelected();
            }
        }

        @Override
        public boolean isValid()
        {
            // True only when the description is not empty and a file is chosen.
            // StringUtils.isEmpty checks only for null or empty, so a description of spaces
            // passes.
            if ( !StringUtils.isEmpty( getFileDesc() )  &&  selectedFile!=null )
            {
                return true;
            }
            
            return false;
        }
	}
    
    @Override
    public void surfaceAction() {
        // Activates the FUNCTION_NEW dependency; nothing in this panel changes.
        DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
    }

    /**
     * @return the adminViewOnly
     */
    public CusAdminViewOnly getAdminViewOnly()
    {
        // Non-null only when the view-only constructor or a later setAdminViewOnly call supplied
        // an owner.
        return adminViewOnly;
    }

    /**
     * @param adminViewOnly the adminViewOnly to set
     */
    public void setAdminViewOnly( CusAdminViewOnly adminViewOnly )
    {
        // Changing the owner after construction affects later lookups and setters, but not
        // searchRec, which was already read.
        this.adminViewOnly = adminViewOnly;
    }

    /**
     * @param openDocumentsMdn the openDocumentsMdn to set
     */
    public void setOpenDocumentsMdn( String openDocumentsMdn )
    {
        // The open-documents setters route to CusViewOnlyUtil when adminViewOnly is set and to
        // CusUtil otherwise, the same choice getNSelected makes.
        if ( getAdminViewOnly() != null )
        {
            CusViewOnlyUtil.setOpenDocumentsMdn( openDocumentsMdn );
        }
        else
        {
            CusUtil.setOpenDocumentsMdn( openDocumentsMdn );
        }
    }
    
    /**
     * @param openDocumentsCompanyNumber the openDocumentsCompanyNumber to set
     */
    public void setOpenDocumentsCompanyNumber(
            Integer openDocumentsCompanyNumber )
    {
        // Same routing as the MDN setter, for the company number.
        if ( getAdminViewOnly() != null )
        {
            CusViewOnlyUtil.setOpenDocumentsCompanyNumber( openDocumentsCompanyNumber );
        }
        else
        {
            CusUtil.setOpenDocumentsCompanyNumber( openDocumentsCompanyNumber );
        }
    }
    
    /**
     * @param openDocumentsDisconnectDate the openDocumentsDisconnectDate to set
     */
    public void setOpenDocumentsDisconnectDate( String openDocumentsDisconnectDate )
    {
        // Same routing again, for the disconnect date string.
        if ( getAdminViewOnly() != null )
        {
            CusViewOnlyUtil.setOpenDocumentsDisconnectDate( openDocumentsDisconnectDate );
        }
        else
        {
            CusUtil.setOpenDocumentsDisconnectDate( openDocumentsDisconnectDate );
        }
    }

    public NewCusRec getNSelected() {
        // Reads the selected customer record from the view-only utility when adminViewOnly is set.
        // The constructors call this once and keep the result in searchRec.
        return (getAdminViewOnly() != null) ?
                CusViewOnlyUtil.getNSelected() : CusUtil.getNSelected();
    }
   
} // end class

/*
 * Builds and drives a Swing dialog panel for receiving one purchase-order detail line into
 * inventory, or for accepting that line when the order is an in-transit transfer. The constructor
 * reads the order status and catalog item to set prepay and serial flags and allocates only the
 * collections the chosen path needs; init then lays out the header, location box, check boxes,
 * item rows and OK/Cancel buttons. Building the rows creates or retrieves PInventoryMaster records
 * into masterItems, which the row panels, the label printer, the OK checks and save all share.
 * After showPanel, OK runs the location check, errorInExistingMasters and errorInNewMasters before
 * closing with OK_OPTION; the caller then reads getResult and calls save, which inserts new
 * masters, updates changed ones and writes the received totals back to the detail row.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PUser;
import com.valvirio.data.XNames;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPODetailRow;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.print.zebra.ZebraAccessoryLabel;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PrinterUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.AWTException;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Panel for one detail row: the outer class owns the order data, the shared master list and the
 * dialog frame, and its inner row classes read and write that state directly. Serialized items get
 * one input row per unit (new stock) or per transferred master (in transit); other items get one
 * quantity field backed by a single master.
 */
public class ReceivePORow extends PPanel
{

  // parent record data
  protected PPurchOrder             poData;
  /**
   * Detail line being received; its catalog item decides every flag below and its unit_id,
   * unit_cost and unit_qty values feed the row builders and checks.
   */
  protected PPODetailRow            rowData;
  /**
   * The three prepay flags are true only when PrepayUtilities reports Paramount prepay enabled and
   * the catalog item is of the matching kind; they pick labels, hide the label print button and
   * skip parts of the serial checks.
   */
  protected boolean                 requiresGsmBundleSerial;
  protected boolean                 requiresCdmaBundleSerial;
  protected boolean                 isPrepayCard;
  /**
   * Unlike the prepay flags, this one does not depend on the prepay switch: it is true whenever
   * the catalog item is a CCA MEID or CCA IMEI item.
   */
  protected boolean                 requiresCcaMslSerial;
  /**
   * Order status read once in the constructor; STATUS_IN_TRANSIT selects the transfer path for the
   * vendor labels, the row builder and which master map exists. Some methods read po_status again
   * from poData instead of using this field.
   */
  protected Integer                 status;
  protected PCompany                poCompany;
  protected PVendor                 poVendor;
  protected PUser                   user;
  /**
   * Allocated only for serialized items that need a GSM bundle or CCA MSL serial, so it stays null
   * otherwise; enableSSNCheck's listener checks for null before walking it.
   */
  protected List<PTextField>        ssnFields;                            // for GSM & CCA only
  /**
   * Allocated for every serialized item and filled with each row's secondary serial field, new or
   * existing, so enableSecSSNCheck can switch them all at once.
   */
  protected List<PTextField>        secSSNFields;
  /**
   * Exists only for serialized items on an order that is not in transit. Entry i belongs to
   * masterItems entry i, because each row appends its master to masterItems just before the row
   * itself is appended here; errorInNewMasters relies on that pairing.
   */
  protected List<SerializedNewMasterRow>           newMasterRows;
  /**
   * Exists only for serialized items on an in-transit order; keyed by the master each row edits,
   * so errorInExistingMasters can find the row that shows feedback for a master.
   */
  protected Map<PInventoryMaster, SerializedExistingMasterRow> existingMasterRows;

  // existing row data master info
  protected List<PInventoryMaster>  masterItems;
  /**
   * Filled only in scan mode for serialized transfer items: maps the secondary serial, or bundle
   * serial and secondary serial joined with a colon for CDMA prepay packages, to the master
   * retrieved for the transfer.
   */
  protected Map<String, PInventoryMaster>  existingMasterItems;

  /**
   * Created on first call to getLocationDropDown and read again by the OK handler and by save.
   */
  protected PComboBox               locations;

  /**
   * Starts selected; the secondary serial key listeners read it on every keystroke, so it must
   * exist before typing starts, which init ensures by building it with the header.
   */
  protected PCheckBox               surpressLeadingZeroCheck;

  // used by the rows to enable / disable the serial fields
  protected PCheckBox               enableSSNCheck;
  /**
   * Starts selected; its change listener enables or disables every field in secSSNFields together.
   */
  protected PCheckBox               enableSecSSNCheck;
  protected PButton                 labelPrint;

  protected PButton                 ok;
  protected PButton                 cancel;
  protected PInternalFrame          frame;
  /**
   * Set only by the OK and Cancel handlers to JOptionPane.OK_OPTION or CANCEL_OPTION; callers read
   * it through getResult once the frame is closed.
   */
  protected int                     result;

  /**
   * Shared by all new serialized rows: a row's focus-lost validation runs only while this is false
   * and sets it true when it starts, and any text change in a row's secondary serial field sets it
   * false again.
   */
  protected boolean                 focusIsProcessing = false;

  /**
   * Either icon stays null if its image fails to load, because init catches the
   * NullPointerException and only logs a warning; rows then show no indicator.
   */
  protected ImageIcon               okIcon;
  protected ImageIcon               errIcon;

  /**
   * Constructor
   * 
   * @param po
   * @param row
   */
  public ReceivePORow(final PPurchOrder po, final PPODetailRow row)
  {
    // Order matters here: flags and collections are set before init, because init and the row
    // builders read them while building the components.
    this.poData = po;
    this.rowData = row;
    // Each prepay flag needs both the global prepay switch and the item kind; with the switch off
    // all three stay false even for prepay catalog items.
    if (PrepayUtilities.isParamountPrepayEnabled() && row.getCatalogItem().isGsmPrepayPackage())
    {
      requiresGsmBundleSerial = true;
    } else
    {
      requiresGsmBundleSerial = false;
    }
    if (PrepayUtilities.isParamountPrepayEnabled() && row.getCatalogItem().isCdmaPrepayPackage())
    {
      requiresCdmaBundleSerial = true;
    } else
    {
      requiresCdmaBundleSerial = false;
    }
    if (PrepayUtilities.isParamountPrepayEnabled() && row.getCatalogItem().isPrepayCard())
    {
      isPrepayCard = true;
    } else
    {
      isPrepayCard = false;
    }
    // True for either CCA MEID or CCA IMEI items, false for everything else.
    if (!(row.getCatalogItem().isCcaMEID() || row.getCatalogItem().isCcaIMEI()))
    {
      requiresCcaMslSerial = false;
    } else
    {
      requiresCcaMslSerial = true;
    }

    // Both records are data-enabled before po_status is read below and before any input field is
    // bound to them.
    po.setDataEnabled(true);
    row.setDataEnabled(true);
    // The status is cast to Integer and later compared with status.equals, so an order with no
    // po_status would fail here with a NullPointerException.
    status = (Integer) po.getVObject("po_status");

    setLayout(new GridBagLayout());
    Integer key;

    // poCompany stays null when company_id is missing, but init and every master builder call
    // poCompany methods without a check, so an order must carry a company.
    key = (Integer) po.getVObject("company_id");
    if (key != null)
    {
      poCompany = InventoryUtilities.getCompany(key);
    }

    // Vendor details and new-master rows apply to ordinary receipts; an in-transit order has no
    // vendor lookup and instead gets the map of rows over existing masters.
    if (!status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
    {
      key = (Integer) po.getVObject("vendor_id");
      if (key != null)
      {
        poVendor = InventoryUtilities.getVendor(key);
      }
      if (row.getCatalogItem().isSerialized())
      {
        newMasterRows = new ArrayList<SerializedNewMasterRow>();
      }
    } else
    {
      // in transit
      if (row.getCatalogItem().isSerialized())
      {
        // serial items
        existingMasterRows = new HashMap<PInventoryMaster, SerializedExistingMasterRow>();
      }
    }
    // The current user is resolved once; its key is stamped as received_by on masters and on the
    // detail row, and its full name fills the header.
    user = UserUtilities.getPUser(UserUtilities.getUser(), false);

    masterItems = new ArrayList<PInventoryMaster>();
    // Serial field lists only exist for serialized items; non-serialized items keep both null,
    // which the check box listeners tolerate.
    if (row.getCatalogItem().isSerialized())
    {
      if (requiresGsmBundleSerial || requiresCcaMslSerial)
      {
        ssnFields = new ArrayList<PTextField>();
      }
      secSSNFields = new ArrayList<PTextField>();
    }
    // Building the panel also builds the rows, which creates or retrieves the masters, so
    // masterItems is filled by the time the constructor returns.
    init();
  }

  /**
   * initialize the base panel
   */
  private void init()
  {
    try
    {
      // Icons are loaded one at a time so a missing image only loses that icon; a
      // NullPointerException from the load is caught and logged.
      Image image = ImageUtilities.blockingLoad("/images/blueball.gif");
      okIcon = new ImageIcon(image);
    } catch (java.lang.NullPointerException np)
    {
      DebugUtilities.warnln("icon image /images/blueball.gif not found ");
    }

    try
    {
      Image image = ImageUtilities.blockingLoad("/images/redx.png");
      errIcon = new ImageIcon(image);
    } catch (java.lang.NullPointerException np)
    {
      DebugUtilities.warnln("icon image /images/redx.png not found ");
    }
    // PO company

    final PLabel poCompanyName = new PLabel();
    // Needs poCompany set by the constructor; see the company_id precondition there.
    poCompanyName.setText(poCompany.getV("desc"), false);

    PLabel poVendorLabel = new PLabel();
    PLabel poVendorAccountLabel = new PLabel();
    PLabel poVendorAccount = new PLabel();
    PLabel poVendorName = new PLabel();
    // For an in-transit order the vendor labels stay empty and, below, are not added to the layout
    // at all.
    if (!status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
    {
      poVendorLabel.setText("po_vendor");
      poVendorAccountLabel.setText("po_vendor_acct");
      if (poVendor != null)
      {
        poVendorAccount.setText(poVendor.getV("vendor_account"), false);
        poVendorName.setText(poVendor.getV("name"), false);
      }
    }
    PLabel poNumberLabel = new PLabel();
    poNumberLabel.setText("po_number");
    PLabel poNumber = new PLabel();
    poNumber.setText(poData.getV("po_number"));

    PLabel poDateLabel = new PLabel();
    poDateLabel.setText("po_date");
    PLabel poDate = new PLabel();
    poDate.setText(poData.getV("po_date"));

    PLabel poRecvDateLabel = new PLabel();
    poRecvDateLabel.setText("po_receive_date");
    PLabel poRecvDate = new PLabel();
    // The header shows the current date as the receive date; masters and the detail row get their
    // own timestamps when quantities are entered or saved.
    poRecvDate.setText(TextUtilities.getDateFormat().format(new Date()), false);

    PLabel poRecvByLabel = new PLabel();
    poRecvByLabel.setText("po_receive_by");
    PLabel poRecvBy = new PLabel();
    poRecvBy.setText(user.getV("user_full_name"));

    PLabel recvIntoLabel = new PLabel();
    recvIntoLabel.setText("receive_into_location");

    PLabel enableSSNLabel = new PLabel();
    // When an item is both GSM prepay and CCA, the MSL text is set last and wins.
    if (requiresGsmBundleSerial)
    {
      enableSSNLabel.setText("Enable ICCID Serial", false);
    }
    if (requiresCcaMslSerial)
    {
      enableSSNLabel.setText("Enable MSL Serial", false);
    }

    PLabel enableSecSSNLabel = new PLabel();
    // Label precedence is GSM bundle, then CDMA bundle, then prepay card, then the generic
    // translated key for all other items.
    if (requiresGsmBundleSerial)
    {
      enableSecSSNLabel.setText("Enable IMEI Serial", false);
    } else if (requiresCdmaBundleSerial)
    {
      enableSecSSNLabel.setText("Enable ESN/MEID Serial", false);
    } else if (isPrepayCard)
    {
      enableSecSSNLabel.setText("Enable Prepay Card Serial", false);
    } else
    {
      enableSecSSNLabel.setText("enable_secondary_serial_no_fields");
    }
    PLabel surpressLabel = new PLabel();
    surpressLabel.setText("Surpress Leading Zeros", false);

    // basic layout
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // top header line with company name
    G.makeComponent(this, poCompanyName, 1, 1, 7, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(200), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(200), 3, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(200), 5, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(200), 7, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // vendor info
    if (!status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
    {
      G.makeComponent(this, poVendorLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, poVendorName, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, poVendorAccountLabel, 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11), 6, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, poVendorAccount, 7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    // po top line
    G.makeComponent(this, poNumberLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, poNumber, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 4, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, poDateLabel, 5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 6, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, poDate, 7, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // po bottom line
    G.makeComponent(this, poRecvDateLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, poRecvDate, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, poRecvByLabel, 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 6, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, poRecvBy, 7, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // receiver location
    G.makeComponent(this, recvIntoLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getLocationDropDown(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    // The print labels button is added only for items with none of the prepay flags and only when
    // the application is not running under Webswing.
    if (!requiresCdmaBundleSerial && !requiresGsmBundleSerial && !isPrepayCard && !WebswingUtil.isWebswing())
    {
      // label print button only for non prepay items outside webswing
      G.makeComponent(this, G.horz(11), 4, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getLabelPrintButton(), 5, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }

    // enable master items
    G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, enableSecSSNLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getEnableSecSSNCheck(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // The bundle serial check box is shown only for the same GSM or CCA items for which ssnFields
    // was allocated.
    if (requiresGsmBundleSerial || requiresCcaMslSerial)
    {
      G.makeComponent(this, G.horz(11), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, enableSSNLabel, 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11), 5, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getEnableSSNCheck(), 6, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    G.makeComponent(this, G.horz(11), 7, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, surpressLabel, 8, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.horz(11), 9, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getSurpressLeadingZeroCheck(), 10, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    // item rows
    G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    // Only the rows scroll pane gets non-zero weights, so it takes the extra space when the dialog
    // is resized.
    G.makeComponent(this, getRowsScroll(), 1, 13, 10, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
    G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // standard button panel
    G.makeComponent(this, getButtonPanel(), 1, 15, 10, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(11), 8, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 8, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
  }

  /**
   * @return the location drop down, locked to the transfer location for in transit orders
   */
  protected PComboBox getLocationDropDown()
  {
    // Builds the box once; the in-transit branch reads the transfer record attached to the order.
    PTransfer tran;
    if (locations == null)
    {
      List<PLocation> list = InventoryUtilities.getLocations();
      // With one location it is preselected; with more, the OK handler treats index 0 as no choice
      // made, so the user must pick another entry.
      if (list.size() == 1)
      {
        locations = PComboBox.create(list, 0);
        locations.setSelectedIndex(0);
      } else
      {
        locations = PComboBox.create(list, 1);
      }

      // For an in-transit order the box is fixed to the transfer's new_loca_id and disabled; if
      // the transfer or that location is missing it stays editable.
      if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
      {
        tran = poData.getTransferRecord();
        if (tran != null)
        {
          PLocation loca = InventoryUtilities.getLocation((Integer) tran.getVObject("new_loca_id"));
          if (loca != null)
          {
            locations.setSelectedValue(loca.getKey());
            locations.setEnabled(false);
          }
        }
      }
    }
    return (locations);
  }

  /**
   * @return check box enabling the secondary serial fields
   */
  public PCheckBox getEnableSecSSNCheck()
  {
    if (enableSecSSNCheck == null)
    {
      // Starts selected, matching the fields, which are created enabled.
      enableSecSSNCheck = new PCheckBox();
      enableSecSSNCheck.setSelected(true);
      enableSecSSNCheck.addChangeListener(new ChangeListener()
        {
          public void stateChanged(ChangeEvent ev)
          {
            PTextField ssn;

            if (secSSNFields != null)
            {
              Iterator<PTextField> itr = secSSNFields.iterator();
              while (itr.hasNext())
              {
                ssn = itr.next();
                ssn.setEnabled(enableSecSSNCheck.isSelected());
              }
            }
          }
        });
    }
    return (enableSecSSNCheck);
  }

  /**
   * @return check box enabling the bundle serial fields
   */
  public PCheckBox getEnableSSNCheck()
  {
    // Starts selected; toggling it enables or disables every bundle serial field in ssnFields,
    // which exists only for GSM or CCA items.
    if (enableSSNCheck == null)
    {
      enableSSNCheck = new PCheckBox();
      enableSSNCheck.setSelected(true);
      enableSSNCheck.addChangeListener(new ChangeListener()
        {
          public void stateChanged(ChangeEvent ev)
          {
            PTextField ssn;

            if (ssnFields != null)
            {
              Iterator<PTextField> itr = ssnFields.iterator();
              while (itr.hasNext())
              {
                ssn = itr.next();
                ssn.setEnabled(enableSSNCheck.isSelected());
              }
            }
          }
        });
    }
    return (enableSSNCheck);
  }

  /**
   * @return check box suppressing leading zeros in the secondary serial fields
   */
  public PCheckBox getSurpressLeadingZeroCheck()
  {
    if (surpressLeadingZeroCheck == null)
    {
      // While selected, secondary serial fields drop zeros typed before the first non-zero
      // character; for example typing 0042 yields 42.
      surpressLeadingZeroCheck = new PCheckBox();
      surpressLeadingZeroCheck.setSelected(true);
    }
    return (surpressLeadingZeroCheck);
  }

  /**
   * Builds a Zebra accessory label page for each master in masterItems that is complete or belongs
   * to a non-serialized item, then prints them in one job; with no pages it shows an error toast
   * instead.
   */
  private PButton getLabelPrintButton()
  {
    if (labelPrint == null)
    {
      labelPrint = new PButton();
      labelPrint.setText(PTranslationState.translateText("print_labels"));
      labelPrint.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent ae)
          {
            PPODetailRow row;
            PCatalogItem item;
            PInventoryMaster mast;
            String noCopies;
            String upc;
            String price;
            String costCode;
            String desc;
            String deptCode;
            String unitCode;
            BigDecimal cost;
            BigDecimal pr;
            int cnt;
            PTranslateCode code;
            PPriceBook priceBook;
            String billCode;

            // cnt counts queued pages so the handler can choose between printing and the error
            // toast.
            cnt = 0;
            Iterator<PInventoryMaster> itr = masterItems.iterator();
            while (itr.hasNext())
            {
              mast = itr.next();
              row = mast.getPODetailRow();
              item = row.getCatalogItem();
              DebugUtilities.debugln("  item serial = " + item.isSerialized() + " master complete "
                  + mast.isComplete());
              // Serialized masters need their serials filled (isComplete) before a label is made;
              // non-serialized masters always qualify.
              if (mast.isComplete() || !item.isSerialized())
              {
                // Price comes from the retail price book's book_value; without a price book or
                // value it stays 0.00.
                priceBook = InventoryUtilities.getPriceBookRetailValue(item);
                price = "0.00";
                if (priceBook != null)
                {
                  pr = (BigDecimal) priceBook.getVObject("book_value");
                  if (pr != null)
                  {
                    price = TextUtilities.formatDecimal(pr.doubleValue());
                  }
                } else
                {
                  DebugUtilities.debugln("price book is null ");
                }
                // The label's code is the catalog item key formatted by
                // TextUtilities.formatInteger with six zeros placed in front.
                upc = "000000" + TextUtilities.formatInteger(item.getKey().intValue());
                cost = (BigDecimal) row.getVObject("unit_cost");
                costCode = InventoryUtilities.getCostCode(cost);
                deptCode = item.getV("dept_code");
                // Falls back to the item's gl_account when dept_code is empty.
                if (TextUtilities.isEmpty(deptCode))
                {
                  deptCode = item.getV("gl_account");
                }
                // The number of copies is the master's unit_qty as text; it throws if that value
                // is unset.
                noCopies = mast.getVObject("unit_qty").toString();

                desc = item.getV("desc");
                unitCode = item.getV("unit_code");

                // translate code  
                code = item.getTranslate();
                // Uses the item's attached translate code, else looks it up by item key; getV is
                // then called on it without a null check, so one of these must exist.
                if (code == null)
                {
                  code = InventoryUtilities.getTranslateCode(item.getKey());
                }
                billCode = code.getV("external_id");
                // A missing external_id prints as a single space.
                if (billCode == null)
                {
                  billCode = " ";
                }
                DebugUtilities.debugln("adding label for " + upc + " price " + price + " billing " + billCode + " dept "
                    + deptCode + " copies " + noCopies);
                cnt++;
                PrinterUtilities.addDocumentPage(ZebraAccessoryLabel.buildDoc(price, upc, desc, unitCode, costCode,
                    billCode, deptCode, noCopies));
              }
            }
            // Pages are only queued while looping; printFromPrintService sends them after the
            // loop, and only when at least one was added.
            if (cnt == 0)
            {
              ToasterUtilities.displayErrorToaster("No master items complete - no labels generated for printing ",
                  false);
            } else
            {
              PrinterUtilities.printFromPrintService();
            }
          }
        });
    }
    return (labelPrint);
  }

  /**
   * Build a scroll pane around the rows panel
   * 
   * @return a scroll pane
   */
  private PScrollPane getRowsScroll()
  {
    // Any exception while building the rows is handled and replaced by an empty scroll pane;
    // masters created before the failure remain in masterItems.
    try
    {
      PScrollPane scrRow = new PScrollPane(getRowsPanel());
      scrRow.setAutoscrolls(true);
      return (scrRow);
    } catch (Exception ex)
    {
      ExceptionUtilities.handleException(ex);
    }
    return (new PScrollPane(new PPanel()));
  }

  /**
   * Build the row panel
   * 
   * @return Panel with each receivable line
   * @throws AWTException
   */
  private PPanel getRowsPanel() throws AWTException
  {
    // Lays out the header row and then one line per item, choosing the builder by order status;
    // each builder returns the next free grid row.
    PLabel itemDescLabel;
    PLabel qtyLabel;
    PLabel costLabel;
    PPanel rows;

    rows = new PPanel();
    rows.setLayout(new GridBagLayout());

    itemDescLabel = new PLabel();
    itemDescLabel.setText("item_desc");

    qtyLabel = new PLabel();
    qtyLabel.setText("item_received_qty");

    costLabel = new PLabel();
    // Transfers show no price header, since the existing-master builder puts no price field in
    // that column.
    if (!status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
    {
      costLabel.setText("item_price");
    }

    // row headers
    G.makeComponent(rows, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(rows, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(rows, itemDescLabel, 1, 1, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(rows, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(rows, qtyLabel, 3, 1, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(rows, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(rows, costLabel, 5, 1, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(rows, G.horz(11), 6, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(rows, G.horz(200), 7, 1, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(rows, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // add rows 
    int r = 3;
    // Rows start at grid row 3, after the header in row 1 and the spacer in row 2.
    final Integer stat = (Integer) poData.getVObject("po_status");

    if (stat.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
    {
      r = buildExistingMasterRows(rows, r);
    } else
    {
      r = buildNewMasterRows(rows, r);
    }

    // The last components in row r get weights of .5, so spare space collects below the item rows
    // instead of spreading them apart.
    G.makeComponent(rows, G.vert(11), 8, r, 1, 1, 0, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
    G.makeComponent(rows, G.horz(11), 8, r, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

    return (rows);
  }

  /**
   * Build the rows for a purchase order that is received into inventory
   * 
   * @param rows
   * @param r
   * @return the next free grid row
   */
  public int buildNewMasterRows(PPanel rows, int r)
  {
    // Builds the line for a normal receipt: serialized items get a sub-panel with one input row
    // per unit, others get a quantity field tied to one automatically created master.
    PNumericTextField qtyRecv;
    PNumericTextField costRecv;
    PTextField itemDesc;
    final PInventoryMaster master;
    final PCatalogItem itemData;

    itemData = rowData.getCatalogItem();

    itemDesc = new PTextField(itemData, "desc");
    itemDesc.setEditable(false);

    // received_price starts as the order's unit_cost and is bound to costRecv, so an edited price
    // lands in rowData; save later copies it onto every complete master.
    rowData.setV(rowData.getVObject("unit_cost"), "received_price");
    costRecv = new PNumericTextField(TextUtilities.getDecimalFormat(), rowData, "received_price");
    // Serialized layout uses three grid rows: description and price, a spacer, then the per-unit
    // sub-panel spanning seven columns.
    if (itemData.isSerialized())
    {
      G.makeComponent(rows, itemDesc, 1, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, G.horz(11), 3, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, costRecv, 5, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, G.horz(11), 7, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      r++;
      G.makeComponent(rows, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      r++;

      // Creating the sub-panel creates one master per unit and fills masterItems and newMasterRows
      // in matching order.
      SerializedNewMasterRows subRow = new SerializedNewMasterRows(itemData);
      G.makeComponent(rows, subRow, 1, r, 7, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      r++;

    } else
    {
      // create respective master record atomatically if this is not a serialized item.
      master = new PInventoryMaster();
      // The single master for a non-serialized line is stamped with status NEW, company, order
      // key, receiver and unit cost, linked both ways with the detail row and added to
      // masterItems; its unit_qty stays unset until the quantity field loses focus.
      master.setDataEnabled(true);
      master.setCatalogItem(itemData);
      master.setV(MasterValue.STATUS_NEW, "status");
      master.setV(poCompany.getKey(), "company_id");
      master.setV(poData.getKey(), "po_no");
      master.setV(user.getKey(), "received_by");
      master.setV(rowData.getVObject("unit_cost"), "received_price");
      rowData.addMasterItem(master);
      master.setPODetailRow(rowData);
      masterItems.add(master);

      // quantity received
      final PLabel ind = new PLabel();
      // The field is bound to rowData.received_qty; its focus handler copies the value to the
      // master, which save uses.
      qtyRecv = new PNumericTextField(TextUtilities.getIntFormat(), rowData, "received_qty");
      qtyRecv.addFocusListener(new FocusListener()
        {
          public void focusLost(FocusEvent fe)
          {
            // Only quantities above zero are acted on; zero or empty leaves the master's unit_qty
            // unset, and save skips masters without a positive quantity.
            BigDecimal val = qtyRecv.getBigDecimalValue();
            // Compares with the ordered unit_qty: ordered 10 and received 8 warns less than
            // ordered, 12 warns more than ordered, and 10 shows the OK icon; in every positive
            // case the master gets the quantity and both records get today's received_date.
            if (val.compareTo(new BigDecimal(0)) > 0)
            {
              BigDecimal ordVal = new BigDecimal((((Integer) rowData.getVObject("unit_qty"))
                  .intValue()));
              String feedback = "";
              if (val.compareTo(ordVal) < 0)
              {
                feedback = PTranslationState.translateText("received_quantity_less_than_ordered");
                feedback = feedback + "<br>";
                feedback = feedback + "Order Quantity: ";
                feedback = feedback + ordVal.toString();
              } else if (val.compareTo(ordVal) > 0)
              {
                feedback = PTranslationState.translateText("received_quantity_more_than_ordered");
                feedback = feedback + "<br>";
                feedback = feedback + "Order Quantity: ";
                feedback = feedback + ordVal.toString();
              } else
              {
                ind.setIcon(okIcon);
              }
              if (!StringUtils.isEmpty(feedback))
              {
                POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "<html>" + feedback, "Warning",
                    JOptionPane.WARNING_MESSAGE);
              }
              master.setV(new Integer(qtyRecv.getIntValue()), "unit_qty");
              rowData.setV(new Date(), "received_date");
              master.setV(new Date(), "received_date");
            }
          }

          public void focusGained(FocusEvent fe)
          {
          }
        });

      G.makeComponent(rows, itemDesc, 1, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, qtyRecv, 3, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, costRecv, 5, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, ind, 7, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      r++;
      G.makeComponent(rows, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      r++;

    }
    return (r);
  }

  /**
   * Build the rows for an in transit transfer
   * 
   * @param rows
   * @param r
   * @return the next free grid row
   */
  public int buildExistingMasterRows(PPanel rows, int r)
  {
    // Builds the line for an in-transit transfer from the masters already recorded for this order
    // and unit, in one of two modes chosen by the scan_in_transit property.
    SerializedExistingMasterRows masterRowsPanel = null;
    PNumericTextField qtyRecv;
    PTextField itemDesc;
    PInventoryMaster master;
    // unit_id selects which transferred masters belong to this line when retrieving them for the
    // order.
    final Integer unitid = (Integer) rowData.getVObject("unit_id");
    List<PInventoryMaster> items;
    Iterator<PInventoryMaster> itr;
    PInventoryMaster mst;
    final PCatalogItem itemData;
    boolean scanInTransit;

    itemData = rowData.getCatalogItem();

    // In scan mode serialized units must be scanned again on arrival and matched against the
    // transfer; otherwise the transferred masters are received as they are.
    scanInTransit = TextUtilities.isTrue((String) PropertiesUtilities.getProperty("inventory", "scan_in_transit"));
    // if was transferred with match codes pull master and drop down. Otherwise only required for serialized items
    if (scanInTransit && itemData.isSerialized())
    {
      // Each retrieved master is indexed by its serial key and a blank copy is made for scanning;
      // the copy carries company, location, order, unit and receive values but no serial numbers.
      items = InventoryUtilities.retrieveMasterForPO(poData, unitid);
      DebugUtilities.debugln("   items for row  = " + items.size());
      existingMasterItems = new TreeMap<>();
      itr = items.iterator();
      while (itr.hasNext())
      {
        mst = itr.next();
        // Key example: secondary serial S1 gives key S1; for a CDMA prepay package with bundle B1
        // it gives B1:S1. errorInExistingMasters builds keys the same way.
        String key = "";
        if (!(itemData.isCdmaPrepayPackage() || itemData.isCdmaPrepayPackage()))
        {
          key = mst.getV("secondary_serial_no");
        }
        // CDMA prepay packages key on bundle and secondary serial
        else
        {
          key = mst.getV("bundle_serial_no") + ":"
              + mst.getV("secondary_serial_no");
        }
        existingMasterItems.put(key, mst);
        DebugUtilities.debugln(" adding transfer item " + mst.getRecordId() + " key >" + key + "<");
        // Only the blank copies go into masterItems and onto the detail row;
        // errorInExistingMasters later gives each matched copy the id of its original so save
        // updates the existing record.
        PInventoryMaster newMst = new PInventoryMaster();
        newMst.setDataEnabled(true);
        newMst.setV(mst.getVObject("company_id"), "company_id");
        newMst.setV(mst.getVObject("location_id"), "location_id");
        newMst.setV(mst.getVObject("po_no"), "po_no");
        newMst.setV(mst.getVObject("unit_id"), "unit_id");
        newMst.setV(mst.getVObject("received_by"), "received_by");
        newMst.setV(mst.getVObject("received_date"), "received_date");
        newMst.setV(mst.getVObject("received_price"), "received_price");
        rowData.addMasterItem(newMst);
        newMst.setPODetailRow(rowData);
        masterItems.add(newMst);
      }
      DebugUtilities.debugln("   serial master records found in transit " + masterItems.size());
      if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
      {
        DebugUtilities.trace("Inventory", "   serial master records found in transit " + masterItems.size());
      }
    } else
    {
      // Without scanning, or for non-serialized items, the retrieved masters themselves become
      // this line's masters.
      List<PInventoryMaster> masters = InventoryUtilities.retrieveMasterForPO(poData, unitid);
      itr = masters.iterator();
      while (itr.hasNext())
      {
        mst = itr.next();
        rowData.addMasterItem(mst);
        mst.setPODetailRow(rowData);
        masterItems.add(mst);
      }
      if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
      {
        DebugUtilities.trace("Inventory", "   non serial master records found in transit " + masterItems.size());
      }
    }

    // item desc
    itemDesc = new PTextField(itemData, "desc");
    itemDesc.setEditable(false);
    // Serialized transfer items get a description row, a spacer and a sub-panel with one row per
    // master in masterItems; existingMasterRows must already exist, which the constructor ensures
    // for in-transit serialized items.
    if (itemData.isSerialized())
    {
      G.makeComponent(rows, itemDesc, 1, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, G.horz(11), 3, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, G.horz(11), 5, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 6, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, G.horz(11), 7, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      r++;
      G.makeComponent(rows, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      r++;
      masterRowsPanel = new SerializedExistingMasterRows(itemData, scanInTransit);
      G.makeComponent(rows, masterRowsPanel, 1, r, 7, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      r++;
    } else
    {
      // create masters
      master = new PInventoryMaster();
      // This quantity master is not put into masterItems; the focus handler passes it to
      // rowData.updateMasters instead, while save walks the retrieved masters in masterItems.
      master.setDataEnabled(true);
      master.setCatalogItem(itemData);
      master.setV(rowData.getVObject("po_number"), "po_no");
      master.setV(poCompany.getKey(), "company_id");
      master.setV(user.getKey(), "received_by");
      // The starting quantity is the number of retrieved masters; for example three masters found
      // gives 3.
      master.setV(new Integer(masterItems.size()), "unit_qty");
      master.setPODetailRow(rowData);
      if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
      {
        DebugUtilities.trace("Inventory", "  master qty starting id " + master.getKey() + " unitid "
            + master.getV("unit_id") + " rcv qty " + master.getV("unit_qty") + " po qty "
            + rowData.getV("received_qty") + " by " + rowData.getV("received_by"));
      }

      // quantity received
      qtyRecv = new PNumericTextField(TextUtilities.getIntFormat(), rowData, "received_qty");
      qtyRecv.addFocusListener(new FocusListener()
        {
          public void focusLost(FocusEvent fe)
          {
            DebugUtilities.debugln("  quantity focus lost ");
            // Same comparison as for a normal receipt but against the sent quantity, with no OK
            // icon; a positive value also stamps the receiver and sets status USED or NEW
            // depending on isPriorUsed before handing the master to the detail row.
            BigDecimal val = qtyRecv.getBigDecimalValue();
            if (val.compareTo(new BigDecimal(0)) > 0)
            {
              BigDecimal ordVal = new BigDecimal((((Integer) rowData.getVObject("unit_qty"))
                  .intValue()));
              String feedback = "";
              if (val.compareTo(ordVal) < 0)
              {
                feedback = PTranslationState.translateText("received_quantity_less_than_sent");
                feedback = feedback + "<br>";
                feedback = feedback + "Order Quantity: ";
                feedback = feedback + ordVal.toString();
              } else if (val.compareTo(ordVal) > 0)
              {
                feedback = PTranslationState.translateText("received_quantity_more_than_sent");
                feedback = feedback + "<br>";
                feedback = feedback + "Order Quantity: ";
                feedback = feedback + ordVal.toString();
              }
              if (!StringUtils.isEmpty(feedback))
              {
                POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), "<html>" + feedback, "Warning",
                    JOptionPane.WARNING_MESSAGE);
              }
              master.setV(new Integer(qtyRecv.getIntValue()), "unit_qty");
              rowData.setV(new Date(), "received_date");
              rowData.setV(user.getKey(), "received_by");
              master.setV(new Date(), "received_date");
              if (master.isPriorUsed())
              {
                master.setV(MasterValue.STATUS_USED, "status");
              } else
              {
                master.setV(MasterValue.STATUS_NEW, "status");
              }
              rowData.updateMasters(master);
              if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
              {
                DebugUtilities.trace("Inventory",
                    "  master qty updated id " + master.getKey() + " unitid " + master.getV("unit_id")
                        + " rcv qty " + master.getV("unit_qty") + " po qty "
                        + rowData.getV("received_qty") + " by "
                        + rowData.getV("received_by"));
              }
            }
          }

          public void focusGained(FocusEvent fe)
          {
          }
        });

      // Outside Webswing, leaving the field with the mouse forces a focus transfer, which runs the
      // focus-lost handler and commits the typed quantity.
      if (!WebswingUtil.isWebswing())
      {
        qtyRecv.addMouseListener(new MouseAdapter()
          {
            public void mouseExited(MouseEvent ev)
            {
              DebugUtilities.debugln("  forcing transfer of focus due to mouse ");
              qtyRecv.transferFocus();
            }
          });
      }

      G.makeComponent(rows, itemDesc, 1, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, qtyRecv, 3, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(rows, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(rows, G.horz(11), 5, r, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      r++;
      G.makeComponent(rows, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      r++;
    }
    return (r);
  }

  /**
   * Create the standard button panel
   * 
   * @return button panel
   */
  private PPanel getButtonPanel()
  {
    // OK and Cancel sit at the right because only the empty column before them has horizontal
    // weight.
    PPanel pnl = new PPanel();
    pnl.setLayout(new GridBagLayout());

    G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(pnl, G.horz(11), 1, 1, 1, 1, 0.2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    G.makeComponent(pnl, getOkButton(), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(pnl, G.horz(11), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(pnl, getCancelButton(), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(pnl, G.vert(11), 5, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(pnl, G.horz(11), 5, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    return (pnl);
  }

  /**
   * Match the scanned serials of an in transit transfer against the transferred masters
   * 
   * @return true if a serial was not found in the transfer
   */
  protected boolean errorInExistingMasters()
  {
    // Runs only in scan mode for serialized transfer items; for every other case it returns false
    // without doing anything.
    PInventoryMaster mst;
    PInventoryMaster existMst;
    String key;
    final PCatalogItem itemData;
    Integer stat;
    boolean error;

    // error stays false unless at least one complete scanned master has no matching transferred
    // master.
    error = false;
    itemData = rowData.getCatalogItem();

    // now check for matching serial number and edit
    stat = (Integer) poData.getVObject("po_status");
    // Status is read again from poData rather than the status field.
    if (stat.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
    {
      boolean scanInTransit = TextUtilities.isTrue((String) PropertiesUtilities.getProperty("inventory",
          "scan_in_transit"));
      // if was transferred with match codes pull master and drop down. Otherwise only required for serialized items
      if (scanInTransit && itemData.isSerialized())
      {
        // edit each existing master
        for (int i = 0; i < masterItems.size(); i++)
        {
          // Each master in masterItems was given a row in SerializedExistingMasterRows, so the
          // lookup by master finds its row.
          mst = masterItems.get(i);
          SerializedExistingMasterRow row = existingMasterRows.get(mst);
          // Masters whose serials were not filled are skipped, so unscanned rows are neither
          // errors nor matched; save skips them too.
          if (mst.isComplete())
          {
            key = "";
            if (!(itemData.isCdmaPrepayPackage() || itemData.isCdmaPrepayPackage()))
            {
              key = mst.getV("secondary_serial_no");
            }
            // CDMA prepay packages key on bundle and secondary serial
            else
            {
              key = mst.getV("bundle_serial_no") + ":"
                  + mst.getV("secondary_serial_no");
            }
            // The key is built as in buildExistingMasterRows, so a scanned serial matches only if
            // it is stored in the same form as the transferred one.
            existMst = existingMasterItems.get(key);
            DebugUtilities.debugln(" checking transfer item " + mst.getRecordId() + " key >" + key + "< found "
                + existMst);
            // A miss marks the row with a message and sets both error flags; a hit clears the row
            // and turns the blank copy into an update of the original.
            if (existMst == null)
            {
              row.setFeedback("Serial Number not found in transfer");
              row.setRowError(true);
              error = true;
            } else
            {
              row.setFeedback("");
              row.setRowError(false);
              // Copying the original's id and setting the status to mod makes save send this
              // master as a change rather than an insert; non-CDMA items also take the bundle
              // serial from the original.
              mst.setV(existMst.getKey(), "id");
              if (!(itemData.isCdmaPrepayPackage() || itemData.isCdmaPrepayPackage()))
              {
                mst.setV(existMst.getBundleSerialNo(), "bundle_serial_no");
              }
              // A prior-used unit keeps USED in both status and prior_status; others become NEW,
              // and the original receiver, date and price are restored.
              mst.setStatus("mod");
              if (existMst.isPriorUsed())
              {
                mst.setV(MasterValue.STATUS_USED, "status");
                mst.setV(MasterValue.STATUS_USED, "prior_status");
              } else
              {
                mst.setV(MasterValue.STATUS_NEW, "status");
              }
              mst.setV(existMst.getVObject("received_by"), "received_by");
              mst.setV(existMst.getVObject("received_date"), "received_date");
              mst.setV(existMst.getVObject("received_price"),
                  "received_price");
            }
          }
        }
      }
    }
    DebugUtilities.debugln("  error in existing masters return = " + error);
    return (error);
  }

  /**
   * Check the new serialized masters for row errors and serials already in inventory
   * 
   * @return true if an error was found
   */
  protected boolean errorInNewMasters()
  {
    // Runs only for serialized items on a normal receipt that are not GSM or CDMA bundles; it
    // rechecks row error flags and then searches stored masters for each entered secondary serial.
    PInventoryMaster mst;
    SerializedNewMasterRow row;
    String ssn;
    String altSsn;
    List<Object> list;
    List<?> masters;
    List<MasterSQLCondition> cond;
    final PCatalogItem itemData;
    Integer stat;
    boolean error;

    // error becomes true for any row already flagged or any serial found in stock or in transit;
    // lookup exceptions are only handled and do not set it.
    error = false;
    stat = (Integer) poData.getVObject("po_status");
    if (!stat.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
    {
      itemData = rowData.getCatalogItem();
      // GSM and CDMA bundle items skip this method entirely, including the row flag check; their
      // rows rely on the checks done when fields lose focus.
      if (itemData.isSerialized() && !(requiresGsmBundleSerial || requiresCdmaBundleSerial))
      {
        for (int i = 0; i < masterItems.size(); i++)
        {
          mst = masterItems.get(i);
          // Index i works for both lists because each new row appends its master to masterItems
          // just before the row is added to newMasterRows.
          row = newMasterRows.get(i);
          // A row with a pending serial error gets the error icon; a clean row gets its message
          // cleared and the OK icon.
          if (row.isRowError())
          {
            row.setInd(errIcon);
            error = true;
          } else
          {
            row.setFeedback("");
            row.setInd(okIcon);
          }
          // Only masters with their serials filled are searched for.
          if (mst.isComplete())
          {
            // check for any master records that already have secondary serial of this number and are not 0 in quantity
            try
            {
              list = new ArrayList<Object>();
              cond = new ArrayList<MasterSQLCondition>();
              ssn = mst.getV("secondary_serial_no");
              list.add(ssn);
              // The search covers the typed serial and, when it differs ignoring case, its storage
              // form as well.
              altSsn = itemData.convertSerializedValueForStorage(ssn);
              if (!altSsn.equalsIgnoreCase(ssn))
              {
                list.add(altSsn);
              }
              if (list.size() > 0)
              {
                cond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_IN, list));
              }
              // The first search finds masters for the same unit that still hold stock, meaning
              // unitqty above zero.
              list = new ArrayList<Object>(1);
              list.add(XNames.INT_ZERO);
              cond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN,
                  list));
              list = new ArrayList<Object>(1);
              list.add(rowData.getVObject("unit_id"));
              cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));
              masters = InventoryDelegates.getMasterItemsBySelection(cond);
              if (masters != null && masters.size() > 0)
              {
                row.setFeedback(PTranslationState.translateText("serials_already_received_in_inventory"));
                row.setInd(errIcon);
                error = true;
                DebugUtilities.debugln("  error in new master set to true - serial already in inventory ");
              }
            } catch (Exception ex)
            {
              // A failed lookup is handled and the row is treated as passing this check.
              ExceptionUtilities.handleException(ex);
            }
            try
            {
              // now check for transfers in transit
              list = new ArrayList<Object>();
              cond = new ArrayList<MasterSQLCondition>();
              ssn = mst.getV("secondary_serial_no");
              list.add(ssn);
              altSsn = itemData.convertSerializedValueForStorage(ssn);
              if (!altSsn.equalsIgnoreCase(ssn))
              {
                list.add(altSsn);
              }
              if (list.size() > 0)
              {
                cond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_IN, list));
              }
              list = new ArrayList<Object>(1);
              // The second search finds masters for the same unit whose status is in transit,
              // which blocks receiving a serial that is on its way in a transfer.
              list.add(MasterValue.STATUS_IN_TRANSIT);
              cond.add(new MasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_EQUALS, list));
              list = new ArrayList<Object>(1);
              list.add(rowData.getVObject("unit_id"));
              cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));
              masters = InventoryDelegates.getMasterItemsBySelection(cond);
              if (masters != null && masters.size() > 0)
              {
                row.setFeedback("Serials In Inventory - Transfered in Transit");
                row.setInd(errIcon);
                error = true;
                DebugUtilities
                    .debugln("  error in new master set to true - serial already in inventory as in transit ");
              }
            } catch (Exception ex)
            {
              ExceptionUtilities.handleException(ex);
            }

          }
        }
      }
    }
    DebugUtilities.debugln("  error in new masters return = " + error);
    return (error);
  }

  /**
   * Create the OK Button
   * 
   * @return buttons
   */
  private PButton getOkButton()
  {
    // The handler validates in a fixed order: location, then existing masters, then new masters,
    // and returns at the first failure with the dialog left open.
    if (ok == null)
    {
      ok = new PButton();
      ok.setText(PTranslationState.translateText("receive"));
      ok.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent ae)
          {
            int index;

            // Moving focus fires the focus-lost handler of the field that held it, such as a
            // quantity or serial field.
            ok.transferFocusBackward();
            ok.requestFocus();
            // Index 0 counts as no location unless exactly one location exists, matching how
            // getLocationDropDown preselects a single location.
            index = getLocationDropDown().getSelectedIndex();
            if (index == 0 && InventoryUtilities.getLocations().size() != 1)
            {
              POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState
                  .translateText("location_is_required"), PTranslationState.translateText("input_error"),
                  JOptionPane.ERROR_MESSAGE);
              // error no location selected
              if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
              {
                DebugUtilities.trace("Inventory", "  **** error no location specified on receive ");
              }
              getLocationDropDown().requestFocus();
            } else
            {
              // these return true if there is an error - do not receive then
              if (errorInExistingMasters())
              {
                // Errors have already been shown on the rows, so the handler just returns and the
                // user can correct them.
                return;
              }
              if (errorInNewMasters())
              {
                return;
              }
              if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
              {
                DebugUtilities.trace("Inventory", "  receive ok - " + rowData.getKey() + " unit: "
                    + rowData.getDetailValue().getUnitId() + " po " + poData.getPOValue().getPurchaseOrderNumber()
                    + " rcv " + rowData.getDetailValue().getReceivedQuantity() + " rcv pr "
                    + rowData.getDetailValue().getReceivedCost());
              }
              // Nothing is saved here; the caller reads getResult after the frame closes and calls
              // save.
              setResult(JOptionPane.OK_OPTION);
              frame.setVisible(false);
              try
              {
                frame.setClosed(true);
              } catch (Exception ex)
              {
                ExceptionUtilities.handleException(ex);
              }
              // Suspends the surface's clear action once before the frame leaves the desktop
              // stack.
              SurfaceUtilities.setSuspendClearActionOnce(true);
              DesktopUtilities.removeFromStack(frame);
            }
          }
        });
    }
    return (ok);
  }

  /**
   * Create a cancel button
   * 
   * @return button
   */
  private PButton getCancelButton()
  {
    if (cancel == null)
    {
      cancel = new PButton();
      cancel.setText(PTranslationState.translateText("cancel"));
      cancel.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent ae)
          {
            // Cancel only records the result and closes the frame; the masters built for this row
            // stay attached to rowData and masterItems.
            setResult(JOptionPane.CANCEL_OPTION);
            frame.setVisible(false);

            try
            {
              frame.setClosed(true);
            } catch (Exception ex)
            {
              ExceptionUtilities.handleException(ex);
            }
            if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
            {
              DebugUtilities.trace("Inventory", "receive canceled: " + rowData.getKey() + " unit: "
                  + rowData.getDetailValue().getUnitId() + " po " + poData.getPOValue().getPurchaseOrderNumber()
                  + " rcv " + rowData.getDetailValue().getReceivedQuantity() + " rcv pr "
                  + rowData.getDetailValue().getReceivedCost());
            }
            DesktopUtilities.removeFromStack(frame);
          }
        });
    }
    return (cancel);
  }

  /**
   * Show the dialog
   */
  public void showPanel()
  {
    // show the row
    frame = new PInternalFrame();
    // Not closable, so the frame closes only through OK or Cancel; frame must exist before any
    // row's focus handler runs, since they check frame.isClosed.
    frame.setFrame();
    frame.setClosable(false);
    frame.setIconifiable(false);
    frame.setVisible(true);
    frame.getContentPane().add(this);
    SurfaceUtilities.setDialogFrame(true);

    DesktopUtilities.setInternalFrame(frame);
    DesktopUtilities.getDesktopPane().setSelectedFrame(frame);
  }

  /**
   * @return whether this row is visible
   */
  public boolean isVisible()
  {
    // Reports the frame's state rather than the panel's, so it depends on showPanel having created
    // frame.
    return (frame.isVisible() && !frame.isClosed());
  }

  /**
   * Get the dialog result
   * 
   * @return the result option
   */
  public int getResult()
  {
    return (result);
  }

  /**
   * @param result
   */
  public void setResult(int result)
  {
    // Called by the OK and Cancel handlers before the frame is closed.
    this.result = result;
  }

  /**
   * Perform the save.
   * 
   * @return the keys of the inserted masters
   */
  public Map<?, ?> save(PTLoadMonitor monitor)
  {
    // Saves the complete masters with a positive quantity, updating existing records and inserting
    // new ones, and returns the keys from the insert call or an empty map when nothing was
    // inserted.
    List<MasterValue> listToSave;
    List<MasterValue> listToInsert;
    PInventoryMaster mast;
    BigDecimal bdVal;
    Integer loca;
    Integer qty;
    Integer stat;
    int totalQty;
    Map<?, ?> returnKeys;
    Iterator<PInventoryMaster> itr;

    returnKeys = Collections.emptyMap();
    listToSave = new ArrayList<MasterValue>();
    listToInsert = new ArrayList<MasterValue>();
    totalQty = 0;
    // bdVal is rowData's received_price, seeded from unit_cost and changed through the price field
    // on normal receipts.
    bdVal = (BigDecimal) rowData.getVObject("received_price");
    // The selected location is applied to every master saved.
    loca = (Integer) locations.getSelectedValue();
    stat = (Integer) poData.getVObject("po_status");

    if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
    {
      DebugUtilities.trace("Inventory", "save masters -size " + masterItems.size());
    }
    itr = masterItems.iterator();
    while (itr.hasNext())
    {
      mast = itr.next();
      if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
      {
        DebugUtilities.trace("Inventory", "save master row - key: " + mast.getKey() + " new " + mast.isNew()
            + " unit: " + mast.getMasterValue().getUnitId() + " po: "
            + mast.getMasterValue().getPurchaseOrderNumber() + " po qty ord: "
            + rowData.getDetailValue().getUnitQuantity() + " master complete: " + mast.isComplete() + " mst qty: "
            + mast.getVObject("unit_qty") + " mast ssn: "
            + mast.getVObject("secondary_serial_no"));
      }
      // Incomplete masters are left out entirely, neither counted nor saved.
      if (mast.isComplete())
      {
        qty = (Integer) mast.getVObject("unit_qty");
        // Transfer masters get status USED or NEW from isPriorUsed whether or not they end up
        // saved.
        if (stat.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
        {
          if (mast.isPriorUsed())
          {
            mast.setV(MasterValue.STATUS_USED, "status");
          } else
          {
            mast.setV(MasterValue.STATUS_NEW, "status");
          }
        }
        // Only positive quantities count; example: three transferred units with one unticked have
        // unit_qty 1, 0 and 1, so totalQty becomes 2 and two masters are saved.
        if (qty != null && qty.intValue() > 0)
        {
          totalQty += qty.intValue();
          // don't update price for in transit
          if (!stat.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
          {
            // do we need to add in the receive cost
            if (bdVal != null)
            {
              // Normal receipts overwrite each master's received_price with the line's price;
              // transfers keep the price they already carry.
              mast.setV(bdVal, "received_price");
            }
          }
          if (loca != null)
          {
            mast.setV(loca, "location_id");
          }

          // New masters go to the insert list and existing ones only when their data changed;
          // unchanged existing masters are counted in totalQty but not sent.
          if (mast.isNew())
          {
            listToInsert.add((mast.getMasterValue()));
          } else if (mast.isDataChanged())
          {
            listToSave.add((mast.getMasterValue()));
          }
        }
      }
    }
    // The update and insert blocks each write received_qty, received_by and received_date to the
    // detail row; totalQty already covers both lists.
    if (listToSave.size() > 0)
    {
      InventoryDelegates.updateMasterList(monitor, listToSave);
      rowData.setDataEnabled(true);
      rowData.setV(new Integer(totalQty), "received_qty");
      rowData.setV(user.getKey(), "received_by");
      rowData.setV(new Date(), "received_date");
      if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
      {
        DebugUtilities.trace("Inventory", "  ....row to save:  rcv: "
            + rowData.getDetailValue().getReceivedQuantity() + " master count: " + listToSave.size());
      }
    }
    if (listToInsert.size() > 0)
    {
      returnKeys = InventoryDelegates.insertMasterList(monitor, listToInsert);
      rowData.setDataEnabled(true);
      rowData.setV(new Integer(totalQty), "received_qty");
      rowData.setV(user.getKey(), "received_by");
      rowData.setV(new Date(), "received_date");
      if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive"))
      {
        DebugUtilities.trace("Inventory", "  ....row to save:  rcv: "
            + rowData.getDetailValue().getReceivedQuantity() + " master count: " + listToInsert.size());
        DebugUtilities.trace("Inventory",
            "  ....master ids returned: " + StringUtils.join(returnKeys.values(), ", "));
      }
    }
    // The order re-checks its detail receipt state after every save, even when neither list had
    // anything to send.
    poData.validatePODetailReceived();
    return (returnKeys);
  }

  /**
   * Small embedded class that contains serialzed master rows
   */
  protected class SerializedNewMasterRows extends PPanel
  {
    /**
     * Catalog item shared by all rows; its serialized label decides whether rows get a secondary
     * serial field.
     */
    protected PCatalogItem itemData;

    /**
     * @param itm
     */
    public SerializedNewMasterRows(PCatalogItem itm)
    {
      super();
      setLayout(new GridBagLayout());
      this.itemData = itm;
      init();
    }

    /**
     * Create one row per ordered unit
     */
    protected void init()
    {
      // Creates one input row, and with it one new master, per ordered unit, numbering them from
      // 1.
      String othLabelValue;
      SerializedNewMasterRow masterRow;
      PInventoryMaster master;
      int cnt;

      othLabelValue = null;
      // Without a serialized label on the item othLabelValue stays null, and rows then place no
      // secondary serial field.
      if (!TextUtilities.isEmpty(itemData.getSerializedLabel()))
      {
        if (requiresGsmBundleSerial)
        {
          othLabelValue = "IMEI";
        } else if (requiresCdmaBundleSerial)
        {
          othLabelValue = "ESN/MEID";
        } else if (isPrepayCard)
        {
          othLabelValue = "Prepay Card Serial";
        } else
        {
          othLabelValue = PTranslationState.translateText(itemData.getSerializedLabel());
        }
      }
      int r = 1;
      // The row count comes from the ordered unit_qty and is capped: an order of 250 units gives
      // 200 rows and 200 masters.
      cnt = ((Integer) rowData.getVObject("unit_qty")).intValue();
      // at most 200 rows are shown
      if (cnt > 200)
      {
        cnt = 200;
      }
      for (int i = 1; i <= cnt; i++)
      {
        master = new PInventoryMaster();
        masterRow = new SerializedNewMasterRow(itemData, master, othLabelValue, i);
        // Each row is added before being appended to newMasterRows; its constructor has already
        // appended its master to masterItems, which keeps both lists in the same order.
        G.makeComponent(this, masterRow, 9, r, 9, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        newMasterRows.add(masterRow);
        r++;
      }

    }
  }

  /**
   * Embedded class for single serlized master row
   */
  protected class SerializedNewMasterRow extends PPanel
  {
    /**
     * One unit of a serialized receipt: owns a new master and the fields bound to its secondary
     * and bundle serials, and keeps per-field error flags that block focus moves until corrected.
     */
    protected PCatalogItem           itemData;
    protected PInventoryMaster       master;
    protected String                 othLabelValue;
    protected int                    seq = 0;

    protected PLabel                 feedback = new PLabel();
    protected PLabel                 ind = new PLabel();
    protected PTextField             ssn;
    protected PTextField             oth;

    protected boolean                ssnError = false;
    protected boolean                othError = false;
    /**
     * True until the first non-zero character is typed after gaining focus; while true and
     * suppression is on, typed zeros are dropped.
     */
    protected boolean                othStart = true;

    /**
     * @param itm
     * @param mst
     * @param oth
     * @param i
     */
    public SerializedNewMasterRow(PCatalogItem itm, PInventoryMaster mst, String oth, int i)
    {
      // i is the 1-based row number; row 1 also draws the column labels.
      super();
      setLayout(new GridBagLayout());
      this.itemData = itm;
      this.master = mst;
      this.othLabelValue = oth;
      this.seq = i;
      init();
    }

    /**
     * Set up the master record and the serial inputs of the row
     */
    private void init()
    {
      // The master is stamped as NEW with company, order, receiver, today's date and unit cost,
      // then linked to the detail row and appended to masterItems; its serials are filled by the
      // fields below.
      master.setDataEnabled(true);
      master.setCatalogItem(itemData);
      master.setV(MasterValue.STATUS_NEW, "status");
      master.setV(poCompany.getKey(), "company_id");
      master.setV(poData.getKey(), "po_no");
      master.setV(user.getKey(), "received_by");
      master.setV(new Date(), "received_date");
      master.setV(rowData.getVObject("unit_cost"), "received_price");
      rowData.addMasterItem(master);
      master.setPODetailRow(rowData);
      masterItems.add(master);

      // Column headers are drawn only in the first row so they appear once above the list.
      if (seq == 1)
      {
        PLabel ssnLabel = null;
        PLabel othLabel = new PLabel();
        othLabel.setText(itemData.getSerializedLabel());

        if (requiresGsmBundleSerial)
        {
          ssnLabel = new PLabel();
          ssnLabel.setText("ICCID", false);
          othLabel.setText(othLabelValue, false);
        }
        if (requiresCcaMslSerial)
        {
          ssnLabel = new PLabel();
          ssnLabel.setText("MSL", false);
        }

        G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        if (othLabel != null)
        {
          G.makeComponent(this, othLabel, 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (requiresGsmBundleSerial)
        {
          G.makeComponent(this, ssnLabel, 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        if (requiresCcaMslSerial)
        {
          G.makeComponent(this, ssnLabel, 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
          G.makeComponent(this, G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
      }

      G.makeComponent(this, G.horz(40), 7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(2), 8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(400), 9, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(5), 0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      PLabel rowLabel = new PLabel();
      rowLabel.setText(Integer.toString(seq));

      // create other secondary serial no input
      oth = new PTextField(master, "secondary_serial_no");
      // The field writes straight into the master's secondary_serial_no; it is added to
      // secSSNFields so the enable check box controls it, even when it is not placed.
      oth.setUpperCaseOnly(true);
      oth.addKeyListener(new KeyAdapter()
        {
          public void keyTyped(KeyEvent ev)
          {
            // Leading-zero suppression: while othStart is true a typed 0 is consumed, and the
            // first other character ends suppression until the field gains focus again.
            if (surpressLeadingZeroCheck.isSelected())
            {
              if (ev.getKeyChar() == '0' && othStart)
              {
                ev.consume();
              } else if (ev.getKeyChar() != '0' && othStart)
              {
                othStart = false;
              }
            }
            // ESN, ICCID, IMEI and CCA IMEI items accept only digits; other characters beep and
            // are consumed.
            if (itemData.isESN() || itemData.isICCID() || itemData.isIMEI() || itemData.isCcaIMEI())
            {
              if ((ev.getKeyChar() != '0') && (ev.getKeyChar() != '1') && (ev.getKeyChar() != '2')
                  && (ev.getKeyChar() != '3') && (ev.getKeyChar() != '4') && (ev.getKeyChar() != '5')
                  && (ev.getKeyChar() != '6') && (ev.getKeyChar() != '7') && (ev.getKeyChar() != '8')
                  && (ev.getKeyChar() != '9'))
              {
                DebugUtilities.warnln(" invalid character entered in receive " + ev.getKeyChar());
                Toolkit.getDefaultToolkit().beep();
                ev.consume();
              }
            } else if (itemData.isMEID() || itemData.isCcaMEID())
            {
              // MEID and CCA MEID items accept the digits and the uppercase letters A to F.
              if ((ev.getKeyChar() != '0') && (ev.getKeyChar() != '1') && (ev.getKeyChar() != '2')
                  && (ev.getKeyChar() != '3') && (ev.getKeyChar() != '4') && (ev.getKeyChar() != '5')
                  && (ev.getKeyChar() != '6') && (ev.getKeyChar() != '7') && (ev.getKeyChar() != '8')
                  && (ev.getKeyChar() != '9') && (ev.getKeyChar() != 'A') && (ev.getKeyChar() != 'B')
                  && (ev.getKeyChar() != 'C') && (ev.getKeyChar() != 'D') && (ev.getKeyChar() != 'E')
                  && (ev.getKeyChar() != 'F'))
              {
                DebugUtilities.warnln(" invalid character entered in receive " + ev.getKeyChar());
                Toolkit.getDefaultToolkit().beep();
                ev.consume();
              }
            }
            // Enter or any character with no numeric value moves focus on unless a secondary
            // serial error is pending; letters have numeric values, so they do not trigger it.
            if ((ev.getKeyChar() == '\n' || Character.getNumericValue(ev.getKeyChar()) < 0) && !othError)
            {
              ((PTextField) ev.getSource()).transferFocus();
              feedback.setText("");
              ind.setIcon(okIcon);
              DebugUtilities.debugln("  oth hit enter transfer focus ");
            }
          }
        });
      secSSNFields.add(oth);

      G.makeComponent(this, rowLabel, 1, 2, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      // Validation listeners are attached only when the row has a secondary serial label, which is
      // also the only case where the field is placed.
      if (othLabelValue != null)
      {
        oth.getDocument().addDocumentListener(new DocumentListener()
          {
            public void removeUpdate(DocumentEvent ev)
            {
              // Any edit in this field clears the shared flag, so the next focus loss in any row
              // validates again.
              focusIsProcessing = false;
            }

            public void insertUpdate(DocumentEvent ev)
            {
              focusIsProcessing = false;
            }

            public void changedUpdate(DocumentEvent ev)
            {
              focusIsProcessing = false;
            }
          });
        // Gaining focus clears the error flag and restarts leading-zero suppression; losing focus
        // runs format, length, local duplicate and stored duplicate checks in that order.
        oth.addFocusListener(new FocusListener()
          {
            public void focusGained(FocusEvent fe)
            {
              othError = false;
              othStart = true;
            }

            public void focusLost(FocusEvent fe)
            {
              boolean allowTransfer = true;
              // Validation is skipped once the frame has closed and while the shared flag is set;
              // a pending error just pulls focus back to the field.
              if (!frame.isClosed() && !focusIsProcessing)
              {
                if (othError)
                {
                  oth.requestFocus();
                  DebugUtilities.debugln("  oth oth error prexisting transfer focus ");
                } else
                {
                  String testSerial;
                  String snumber2;
                  String snumber3;
                  String snumber4;
                  PInventoryMaster mst;
                  Iterator<PInventoryMaster> fli;

                  DebugUtilities.debugln("       starting focus tests " + oth.getText() + " focusIsProcessing is "
                      + focusIsProcessing + " frame closed " + frame.isClosed());
                  focusIsProcessing = true;
                  // The text is rewritten in storage form before checking, so the checks and the
                  // master see the stored form.
                  String val = itemData.convertSerializedValueForStorage(oth.getText());
                  oth.setText(val);
                  // An invalid format clears the field, shows the message and error icon, returns
                  // focus and sets othError, which stops the later checks.
                  if (!TextUtilities.isEmpty(oth.getText())
                      && !itemData.isValidSerializedValueForStorage(oth.getText()))
                  {
                    DebugUtilities.debugln("       error in focus tests invalid format " + oth.getText());
                    oth.setText("");
                    feedback.setText(PTranslationState.translateText("secondary_serial_number_invalid_format"));
                    ind.setIcon(errIcon);
                    oth.requestFocus();
                    allowTransfer = false;
                    othError = true;
                    DebugUtilities.debugln("  oth error - invalid format transfer focus ");
                  } else if (itemData.requireExactSerializedLength()
                      && (!TextUtilities.isEmpty(oth.getText()))
                      && (oth.getText().trim().length() != itemData.getSerializedLength()))
                  {
                    // With an exact length required, the trimmed text must match it: a required
                    // length of 15 rejects a 5-character serial with a message naming 15.
                    DebugUtilities.debugln("       error in focus tests length " + oth.getText() + " len= "
                        + itemData.getSerializedLength());
                    oth.setText("");
                    feedback.setText(PTranslationState.translateText("secondary_serial_number_must_be") + " "
                        + itemData.getSerializedLength() + " in length");
                    ind.setIcon(errIcon);
                    oth.requestFocus();
                    allowTransfer = false;
                    othError = true;
                    DebugUtilities.debugln("  oth error length transfer focus ");
                  }
                  if (allowTransfer)
                  {
                    // The tested value is read from the record bound to the field, not from the
                    // field text.
                    testSerial = oth.getXMLElement().getV("secondary_serial_no");
                    fli = masterItems.iterator();
                    while (fli.hasNext())
                    {
                      mst = fli.next();
                      // do these checks only if not the current record
                      if (!mst.equals(oth.getXMLElement()))
                      {
                        snumber2 = mst.getV("secondary_serial_no");
                        snumber3 = itemData.convertSerializedValueForReverseDisplay(snumber2);
                        snumber4 = itemData.convertSerializedValueForStorage(snumber2);
                        DebugUtilities.debugln("       testing for duplicate local >" + testSerial + "< against >"
                            + snumber2 + "< - >" + snumber3 + "< - >" + snumber4 + "<");
                        // Every other master is compared in raw, reverse-display and storage form,
                        // so the same serial stored differently still counts as a duplicate; empty
                        // values are never compared.
                        if (!TextUtilities.isEmpty(snumber2) && !TextUtilities.isEmpty(testSerial))
                        {
                          if ((snumber2.equals(testSerial) || snumber3.equals(testSerial) || snumber4
                              .equals(testSerial)))
                          {
                            allowTransfer = false;
                            oth.setText("");
                            feedback.setText(PTranslationState.translateText("secondary_serial_number_is_a_duplicate"));
                            ind.setIcon(errIcon);
                            oth.requestFocus();
                            othError = true;
                            DebugUtilities.debugln(" oth error dup transfer focus ");
                          }
                        }
                      }
                    }
                    if (allowTransfer)
                    {
                      DebugUtilities.debugln("       testing for duplicate remote complete>" + master.isComplete());
                      // The stored-master uniqueness check runs only for items without GSM or CDMA
                      // bundles and only when this master is complete.
                      if (!requiresGsmBundleSerial && !requiresCdmaBundleSerial && master.isComplete()
                          && !InventoryUtilities.areSerialNumbersUnique(itemData, master.getV("bundle_serial_no"),
                              master.getV("secondary_serial_no")))
                      {
                        DebugUtilities.debugln("       testing for duplicate remote >"
                            + master.getV("secondary_serial_no") + "<");
                        oth.setText("");
                        feedback.setText(PTranslationState.translateText("secondary_serial_number_is_already_received"));
                        ind.setIcon(errIcon);
                        oth.requestFocus();
                        othError = true;
                        DebugUtilities.debugln("  other error dup saved transfer focus ");
                      }
                    }
                  }
                }
              }
            }
          });
        G.makeComponent(this, oth, 3, 2, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.horz(11), 4, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }

      // add ssn for GSM 
      if (requiresGsmBundleSerial)
      {
        // The GSM bundle serial field writes to bundle_serial_no and joins ssnFields for the
        // enable check box.
        ssn = new PTextField(master, "bundle_serial_no");
        if (requiresGsmBundleSerial)
        {
          ssnFields.add(ssn);
          ssn.setEnabled(true);

          ssn.addKeyListener(new KeyAdapter()
            {
              public void keyTyped(KeyEvent ev)
              {
                // Enter or a non-numeric character moves focus on only while neither the bundle
                // serial nor the secondary serial has an error.
                if ((ev.getKeyChar() == '\n' || Character.getNumericValue(ev.getKeyChar()) < 0) && !ssnError
                    && !othError)
                {
                  ((PTextField) ev.getSource()).transferFocus();
                  feedback.setText("");
                  ind.setIcon(okIcon);
                  DebugUtilities.debugln("  ssn hit enter transfer focus ");
                }
              }
            });
          ssn.addFocusListener(new FocusListener()
            {
              public void focusGained(FocusEvent fe)
              {
                ssnError = false;
              }

              public void focusLost(FocusEvent fe)
              {
                String snumber;
                PInventoryMaster mst;
                Iterator<PInventoryMaster> fli;
                boolean allowTransfer = true;

                // A pending error returns focus to the field; otherwise an empty field is not
                // checked.
                if (ssnError)
                {
                  ssn.requestFocus();
                  DebugUtilities.debugln("  ssn error preexist transfer focus ");
                } else
                {
                  // The text is compared as typed, with no storage conversion, against every other
                  // master's bundle serial.
                  if (!ssnError && !StringUtils.isEmpty(ssn.getText()))
                  {
                    fli = masterItems.iterator();
                    while (fli.hasNext())
                    {
                      mst = fli.next();
                      // check for record only
                      if (!mst.equals(ssn.getXMLElement()))
                      {
                        // check for duplicate 
                        snumber = mst.getV("bundle_serial_no");
                        if (snumber != null && snumber.equals(ssn.getText()))
                        {
                          feedback.setText(PTranslationState.translateText("serial_number_is_a_duplicate"));
                          ind.setIcon(errIcon);
                          ssn.requestFocus();
                          ssnError = true;
                          DebugUtilities.debugln("  ssn dup err transfer focus ");
                          allowTransfer = false;
                        }
                      }
                    }
                    // Stored uniqueness is checked only after the local check passed and the
                    // master is complete.
                    if (allowTransfer && !ssnError && master.isComplete()
                        && !InventoryUtilities.areSerialNumbersUnique(itemData, master.getV("bundle_serial_no"),
                            master.getV("secondary_serial_no")))
                    {
                      feedback.setText(PTranslationState.translateText("serial_number_is_already_received"));
                      ind.setIcon(errIcon);
                      ssn.requestFocus();
                      ssnError = true;
                      DebugUtilities.debugln("   ssn dup saved transfer focus ");
                      allowTransfer = false;
                    }
                  }
                }
              }
            });
        }

        G.makeComponent(this, ssn, 5, 2, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.horz(11), 6, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }

      if (requiresCcaMslSerial)
      {
        // The CCA MSL field works like the GSM bundle field, writing bundle_serial_no and using
        // the same column, checks and messages.
        ssn = new PTextField(master, "bundle_serial_no");
        ssnFields.add(ssn);
        ssn.setEnabled(true);

        ssn.addKeyListener(new KeyAdapter()
          {
            public void keyTyped(KeyEvent ev)
            {
              if ((ev.getKeyChar() == '\n' || Character.getNumericValue(ev.getKeyChar()) < 0) && !ssnError && !othError)
              {
                ((PTextField) ev.getSource()).transferFocus();
                feedback.setText("");
                ind.setIcon(okIcon);
                DebugUtilities.debugln("  ssn hit enter transfer focus ");
              }
            }
          });
        ssn.addFocusListener(new FocusListener()
          {
            public void focusGained(FocusEvent fe)
            {
              ssnError = false;
            }

            public void focusLost(FocusEvent fe)
            {
              String snumber;
              PInventoryMaster mst;
              Iterator<PInventoryMaster> fli;
              boolean allowTransfer = true;

              if (ssnError)
              {
                ssn.requestFocus();
                DebugUtilities.debugln("  ssn error preexist transfer focus ");
              } else
              {
                if (!ssnError && !StringUtils.isEmpty(ssn.getText()))
                {
                  fli = masterItems.iterator();
                  while (fli.hasNext())
                  {
                    mst = fli.next();
                    // check for record only
                    if (!mst.equals(ssn.getXMLElement()))
                    {
                      // check for duplicate 
                      snumber = mst.getV("bundle_serial_no");
                      if (snumber != null && snumber.equals(ssn.getText()))
                      {
                        feedback.setText(PTranslationState.translateText("serial_number_is_a_duplicate"));
                        ind.setIcon(errIcon);
                        ssn.requestFocus();
                        ssnError = true;
                        DebugUtilities.debugln("  ssn dup err transfer focus ");
                        allowTransfer = false;
                      }
                    }
                  }
                  if (allowTransfer && !ssnError && master.isComplete()
                      && !InventoryUtilities.areSerialNumbersUnique(itemData, master.getV("bundle_serial_no"),
                          master.getV("secondary_serial_no")))
                  {
                    feedback.setText(PTranslationState.translateText("serial_number_is_already_received"));
                    ind.setIcon(errIcon);
                    ssn.requestFocus();
                    ssnError = true;
                    DebugUtilities.debugln("   ssn dup saved transfer focus ");
                    allowTransfer = false;
                  }
                }
              }
            }
          });

        G.makeComponent(this, ssn, 5, 2, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.horz(11), 6, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }

      // now add image indicator 
      G.makeComponent(this, ind, 7, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // The indicator sits in column 7 and the message in column 9, the widest column, so messages
      // have room.
      G.makeComponent(this, G.horz(2), 8, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, feedback, 9, 2, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }

    /**
     * @param feedback
     *          the feedback to set
     */
    public void setFeedback(String feedback)
    {
      // Used by the outer checks to show or clear a message for this row.
      this.feedback.setText(feedback);
    }

    /**
     * @param ind
     *          the ind to set
     */
    public void setInd(ImageIcon ind)
    {
      this.ind.setIcon(ind);
    }

    /**
     * @return the rowError
     */
    public boolean isRowError()
    {
      // True while either field has an unresolved error; errorInNewMasters uses it to block the
      // receive.
      return (this.ssnError || this.othError);
    }

    /**
     * @param rowError
     *          the rowError to set
     */
    public void setRowError(boolean rowError)
    {
      // Sets both flags together; true shows the error icon and keeps any message already set,
      // adding Error only when none exists; false shows the OK icon and clears the message.
      this.ssnError = rowError;
      this.othError = rowError;
      if (rowError)
      {
        ind.setIcon(errIcon);
        if (StringUtils.isEmpty(feedback.getText()))
        {
          feedback.setText("Error");
        }
      } else
      {
        ind.setIcon(okIcon);
        feedback.setText("");
      }
    }
  }

  /**
   * Small embedded class that contains serialzed master rows
   */
  protected class SerializedExistingMasterRows extends PPanel
  {
    /**
     * Read by each row to choose between scanning serials and ticking a received box.
     */
    protected PCatalogItem itemData;
    protected boolean scanInTransit = false;

    /**
     * @param itm
     * @param scan
     */
    public SerializedExistingMasterRows(PCatalogItem itm, boolean scan)
    {
      super();
      this.itemData = itm;
      scanInTransit = scan;
      init();
    }

    /**
     * Create one row per existing master
     */
    private void init()
    {
      SerializedExistingMasterRow masterRow;
      String othLabelString;

      // Creates one row per master already in masterItems, so buildExistingMasterRows must fill
      // masterItems before this panel is built.
      setLayout(new GridBagLayout());

      othLabelString = null;
      // Same label precedence as new rows; with no serialized label the rows get no secondary
      // serial field.
      if (!TextUtilities.isEmpty(itemData.getSerializedLabel()))
      {
        if (requiresGsmBundleSerial)
        {
          othLabelString = "IMEI";
        } else if (requiresCdmaBundleSerial)
        {
          othLabelString = "ESN/MEID";
        } else if (isPrepayCard)
        {
          othLabelString = "Prepay Card Serial";
        } else
        {
          othLabelString = PTranslationState.translateText(itemData.getSerializedLabel());
        }
      }
      int i = 1;
      DebugUtilities.debugln("  total masters found " + masterItems.size() + " label " + othLabelString);
      Iterator<PInventoryMaster> itr = masterItems.iterator();
      while (itr.hasNext())
      {
        PInventoryMaster master = itr.next();
        DebugUtilities.debugln("   master serial " + master.toString());
        masterRow = new SerializedExistingMasterRow(itemData, master, scanInTransit, othLabelString, i);
        // Rows are registered by master so errorInExistingMasters can report per row.
        existingMasterRows.put(master, masterRow);
        G.makeComponent(this, masterRow, 1, i, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        i++;
      }

    }
  }

  /**
   * Embedded class for single serlized master row
   */
  protected class SerializedExistingMasterRow extends PPanel
  {
    /**
     * One transferred unit: in scan mode the user enters its serials into a blank copy, otherwise
     * a received box decides whether the existing master is counted.
     */
    protected PCatalogItem     itemData;
    protected PInventoryMaster master;

    protected int              seq;
    protected boolean          scanInTransit = false;
    protected String           othLabelString;
    protected PLabel           feedback;
    protected PTextField       ssn;
    protected PTextField       oth;

    /**
     * Package-private flags with the same roles as in new rows; setRowError sets both, and a
     * pending secondary error blocks focus moves.
     */
    boolean                    ssnError = false;
    boolean                    othError = false;
    boolean                    othStart = true;

    /**
     * @param itm
     * @param mst
     * @param scan
     * @param label
     * @param i
     */
    public SerializedExistingMasterRow(PCatalogItem itm, PInventoryMaster mst, boolean scan, String label, int i)
    {
      super();
      this.itemData = itm;
      this.master = mst;
      this.seq = i;
      this.scanInTransit = scan;
      this.othLabelString = label;
      init();
    }

    /**
     * Set up the master record and the serial inputs of the row
     */
    private void init()
    {
      PLabel ssnLabel;
      PLabel othLabel;
      PLabel rowLabel;
      PCheckBox received;

      setLayout(new GridBagLayout());

      // Each master is stamped with company, receiver and today's date; in scan mode a later match
      // restores the original receiver and date.
      master.setDataEnabled(true);
      master.setCatalogItem(itemData);
      master.setV(poCompany.getKey(), "company_id");
      master.setV(user.getKey(), "received_by");
      master.setV(new Date(), "received_date");
      // Every transferred unit starts with a quantity of 1, so save counts it unless its received
      // box is cleared.
      master.setV(new Integer(1), "unit_qty");
      rowData.addMasterItem(master);
      master.setPODetailRow(rowData);

      // Label objects are made for every row, but text is only set on row 1; later rows keep empty
      // labels that hold the column widths.
      ssnLabel = new PLabel();
      if (requiresGsmBundleSerial)
      {
        ssnLabel = new PLabel();
        if (seq == 1)
        {
          ssnLabel.setText("ICCID", false);
        }
      }

      othLabel = null;
      if (!StringUtils.isEmpty(othLabelString))
      {
        othLabel = new PLabel();
        if (seq == 1)
        {
          othLabel.setText(othLabelString, false);
        }
      }

      G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      if (othLabel != null)
      {
        G.makeComponent(this, othLabel, 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      if (requiresGsmBundleSerial)
      {
        G.makeComponent(this, ssnLabel, 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }

      G.makeComponent(this, G.horz(200), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      rowLabel = new PLabel();
      rowLabel.setText(Integer.toString(seq));

      // Created before the listeners below, which write into it.
      feedback = new PLabel();

      // create other secondary serial no input
      if (othLabel != null)
      {
        // The secondary field exists only when a label string was given; it joins secSSNFields for
        // the enable check box.
        oth = new PTextField(master, "secondary_serial_no");
        secSSNFields.add(oth);
        oth.addKeyListener(new KeyAdapter()
          {
            public void keyTyped(KeyEvent ev)
            {
              // Same leading-zero suppression as new rows, with no character filter for these
              // items.
              if (surpressLeadingZeroCheck.isSelected())
              {
                if (ev.getKeyChar() == '0' && othStart)
                {
                  ev.consume();
                } else if (ev.getKeyChar() != '0' && othStart)
                {
                  othStart = false;
                }
              }
              // Enter or a non-numeric character moves focus on unless a secondary serial error is
              // pending.
              if ((ev.getKeyChar() == '\n' || Character.getNumericValue(ev.getKeyChar()) < 0) && !othError)
              {
                ((PTextField) ev.getSource()).transferFocus();
                feedback.setText("");
                DebugUtilities.debugln("  oth hit enter transfer focus ");
              }
            }
          });
        oth.addFocusListener(new FocusListener()
          {
            public void focusGained(FocusEvent fe)
            {
              othError = false;
              othStart = true;
            }

            public void focusLost(FocusEvent fe)
            {
              String snumber;
              PInventoryMaster mst;
              Iterator<PInventoryMaster> fli;

              // A pending error pulls focus back; otherwise the text is converted to storage form
              // and checked for format and exact length without being cleared, unlike new rows.
              if (othError)
              {
                oth.requestFocus();
              } else
              {
                String val = itemData.convertSerializedValueForStorage(oth.getText());
                oth.setText(val);
                if (!TextUtilities.isEmpty(oth.getText())
                    && !itemData.isValidSerializedValueForStorage(oth.getText()))
                {
                  DebugUtilities.debugln("       error in focus tests " + oth.getText() + " add " + oth);
                  feedback.setText(PTranslationState.translateText("secondary_serial_number_invalid_format"));
                  oth.requestFocus();
                  othError = true;
                } else if (!TextUtilities.isEmpty(oth.getText()) && itemData.requireExactSerializedLength()
                    && (oth.getText().trim().length() != itemData.getSerializedLength()))
                {
                  feedback.setText(PTranslationState.translateText("secondary_serial_number_must_be") + " "
                      + itemData.getSerializedLength() + " in length");
                  oth.requestFocus();
                  othError = true;
                }
                // The duplicate check runs only after format and length pass and compares exact
                // text against other masters; there is no stored-master check here.
                if (!othError)
                {
                  fli = masterItems.iterator();
                  while (fli.hasNext())
                  {
                    mst = fli.next();
                    if (!mst.equals(oth.getXMLElement()))
                    {
                      snumber = mst.getV("secondary_serial_no");
                      if (!TextUtilities.isEmpty(snumber) && !TextUtilities.isEmpty(oth.getText())
                          && snumber.equals(oth.getText()))
                      {
                        feedback.setText(PTranslationState.translateText("secondary_serial_number_is_a_duplicate"));
                        oth.requestFocus();
                        othError = true;
                      }
                    }
                  }
                }
              }
            }
          });
      }

      // add ssn for GSM 
      if (requiresGsmBundleSerial)
      {
        // The GSM bundle serial field writes to bundle_serial_no and joins ssnFields.
        ssn = new PTextField(master, "bundle_serial_no");
        ssnFields.add(ssn);
        ssn.setEnabled(true);

        ssn.addKeyListener(new KeyAdapter()
          {
            public void keyTyped(KeyEvent ev)
            {
              if ((ev.getKeyChar() == '\n' || Character.getNumericValue(ev.getKeyChar()) < 0) && !ssnError
                  && !othError)
              {
                ((PTextField) ev.getSource()).transferFocus();
                feedback.setText("");
                DebugUtilities.debugln("  ssn hit enter transfer focus ");
              }
            }
          });
        ssn.addFocusListener(new FocusListener()
          {
            public void focusGained(FocusEvent fe)
            {
              ssnError = false;
            }

            public void focusLost(FocusEvent fe)
            {
              String snumber;
              PInventoryMaster mst;
              Iterator<PInventoryMaster> fli;

              // With a pending error the handler returns without any check.
              if (ssnError)
              {
                return;
              }
              // now do the check
              fli = masterItems.iterator();
              // Exact-match duplicates among other masters show a message and pull focus back; the
              // bundle serial error flag is not changed here.
              while (fli.hasNext())
              {
                mst = fli.next();
                // check for record only
                if (!mst.equals(ssn.getXMLElement()))
                {
                  // check for duplicate 
                  snumber = mst.getV("bundle_serial_no");
                  if (snumber != null && snumber.equals(ssn.getText()))
                  {
                    feedback.setText(PTranslationState.translateText("serial_number_is_a_duplicate"));
                    ssn.requestFocus();
                  }
                }
              }
            }
          });
      }

      G.makeComponent(this, rowLabel, 1, 2, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // The secondary field, and with it the GSM bundle field, is placed only in rows that have a
      // secondary label.
      if (othLabel != null)
      {
        G.makeComponent(this, oth, 3, 2, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.horz(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        if (requiresGsmBundleSerial)
        {
          G.makeComponent(this, ssn, 5, 2, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
          G.makeComponent(this, G.horz(11), 6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }

        G.makeComponent(this, G.vert(11), 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }

      // Scan mode shows no received box, so every scanned unit keeps its quantity of 1.
      if (scanInTransit)
      {
        G.makeComponent(this, G.horz(11), 7, 4, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      } else
      {
        // The box starts ticked to match unit_qty 1; clearing it sets unit_qty 0, which makes save
        // skip this master.
        received = new PCheckBox(master, "x");
        received.setText(PTranslationState.translateText("received"));
        received.setSelected(true);
        received.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent ev)
            {
              if (((PCheckBox) ev.getSource()).isSelected())
              {
                ((PCheckBox) ev.getSource()).getXMLElement().setV(new Integer(1),
                    "unit_qty");
              } else
              {
                ((PCheckBox) ev.getSource()).getXMLElement().setV(new Integer(0),
                    "unit_qty");
              }
            }
          });
        G.makeComponent(this, received, 7, 4, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      }
      G.makeComponent(this, G.horz(11), 8, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, feedback, 9, 4, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    }

    /**
     * @param feedback
     *          the feedback to set
     */
    public void setFeedback(String feedback)
    {
      this.feedback.setText(feedback);
    }

    /**
     * @return the rowError
     */
    public boolean isRowError()
    {
      // True while either field has an unresolved error.
      return (this.ssnError || this.othError);
    }

    /**
     * @param rowError
     *          the rowError to set
     */
    public void setRowError(boolean rowError)
    {
      // Sets both flags; true keeps an existing message or shows Error, false clears the message.
      // This row has no indicator icon.
      this.ssnError = rowError;
      this.othError = rowError;
      if (rowError)
      {
        if (StringUtils.isEmpty(feedback.getText()))
        {
          feedback.setText("Error");
        }
      } else
      {
        feedback.setText("");
      }
    }
  }

}

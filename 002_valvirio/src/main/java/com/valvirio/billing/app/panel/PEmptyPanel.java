/*
 * Adds new, blank reference-data records to a data tree by creating a default object for whichever
 * label node is selected. The stored path carries both the tree and the selected node: the
 * constructor or setPath fills it, and insert reads it. insert does nothing on a data node, and on
 * a label node it compares the label's XML tag with a fixed set of strings. The first match
 * creates the matching object and hangs it under that label. The package header and package group
 * branches also keep the header and its groups linked to each other. The remaining FunctionSet
 * operations do no work, report no pending save and hand a fixed function mask to the caller.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.AccountType;
import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.AgentType;
import com.valvirio.billing.data.Bank;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.data.CallBackCode;
import com.valvirio.billing.data.CallNumberControl;
import com.valvirio.billing.data.Carrier;
import com.valvirio.billing.data.CarrierIMSIRange;
import com.valvirio.billing.data.CarrierLineRange;
import com.valvirio.billing.data.CarrierLocationAreaCode;
import com.valvirio.billing.data.CarrierPointCode;
import com.valvirio.billing.data.CellEquipment;
import com.valvirio.billing.data.City;
import com.valvirio.billing.data.ClearCode;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.data.Country;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Currency;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.DataServiceEquipment;
import com.valvirio.billing.data.DirectoryAssistanceRates;
import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.EmailAddressType;
import com.valvirio.billing.data.EmailControl;
import com.valvirio.billing.data.Exchange;
import com.valvirio.billing.data.FTPControl;
import com.valvirio.billing.data.GLAccount;
import com.valvirio.billing.data.GSMConstants;
import com.valvirio.billing.data.HolidayAirtime;
import com.valvirio.billing.data.InternationalTPM;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ManufacturerCode;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billing.data.MobileToMobileExtraLineRange;
import com.valvirio.billing.data.NoticeControl;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.data.PrePayEmail;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.PrePayServingIP;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.data.PromoCode;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.billing.data.ReserveReason;
import com.valvirio.billing.data.ReservedNumber;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billing.data.TimeZoneCode;
import com.valvirio.billing.data.TollMileageBand;
import com.valvirio.billing.data.TroubleCode;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.data.UsageNotificationListMaster;
import com.valvirio.billing.data.ZipCode;
import com.valvirio.data.ServiceOrderDefaults;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TreeUtilities;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel with no fields of its own: it never edits a record, and its one action builds new child
 * records under a label node in the tree its path points to.
 */
public class PEmptyPanel extends PPanel implements FunctionSet
{
  /**
   * Selected tree position that insert works on: getTree() is the tree to change and getNode() the
   * node to insert under. insert reads it without a null check, so it must be set before insert
   * runs.
   */
  private VerifiedPath path;
  
  public PEmptyPanel(VerifiedPath p)
  {
    path = p;
  }
  
  /**
   * Replaces the target position, so each later insert works on the new path's tree and node
   * rather than the one given to the constructor; callers should update it whenever the selection
   * changes.
   */
  public void setPath(VerifiedPath p)
  {
    path = p;
  }
  
  /**
   * Takes no action and ignores its argument, so a record added by insert stays in the tree.
   */
  public void undoInsert(Object o)
  {
  }

  /**
   * The selected node decides whether anything happens: a data node or any node that is neither
   * data nor label is left alone, and a label node is matched by XML tag. Each matching branch
   * builds one new object and passes it, with the label as parent, to the shared tree helper, so
   * repeated calls on the same label add more siblings.
   */
  public void insert()
  {
    // The node's class name is taken before any type test, so a path whose node is null throws
    // here, before either early return.
    DebugUtilities.debugln(" insert called = "+path.getNode().getClass().getName());
    // Inserts only go under label nodes; a selected record is never given children from here.
    if(path.getNode() instanceof PDataTreeNode) return;
    if(path.getNode() instanceof PLabelTreeNode)
    {
      PLabelTreeNode node = (PLabelTreeNode)path.getNode();
      // The literal tag and the XML tag are logged separately because only the XML tag is used
      // below to pick the branch.
      DebugUtilities.debugln("   insert label node = "+node.getLiteralTag()+" xml tag "+node.getXMLTag());
      // Tags are compared with case-sensitive equals in order, and the first match wins; a tag
      // that matches no branch leaves the tree unchanged. A null XML tag would throw here, because
      // equals is called on the tag itself.
      if(node.getXMLTag().equals("gl_account"))
      {
        GLAccount newGL = new GLAccount();
        // Every simple branch below uses this same call with the same final true argument; only
        // the freshly constructed object differs, so adding a new record type means adding one
        // more tag test in this form.
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newGL, node, true); 
      }
      else if (node.getXMLTag().equals("disconnect_reason"))
      {
        DisconnectReason newReason = new DisconnectReason();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newReason, node, true);
      }
      else if(node.getXMLTag().equals("exchange"))
      {
        Exchange newEx = new Exchange();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newEx, node, true);
      }
      else if (node.getXMLTag().equals("state"))
      {
        // Tag names do not always mirror class names: "state" creates a StateCode here, and later
        // "suspension_code" creates a SuspensionSystem and "time_zone" a TimeZoneCode.
        StateCode newSt = new StateCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newSt, node, true);            
      }
      else if(node.getXMLTag().equals("city"))
      {
        City newCity = new City();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCity, node, true);
      }
      else if (node.getXMLTag().equals("country"))
      {
        Country newCoun = new Country();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCoun, node, true);
      }     
      else if(node.getXMLTag().equals("county"))
      {
        County newCoun = new County();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCoun, node, true);
      }
      else if (node.getXMLTag().equals("currency"))
      {
        Currency newCur = new Currency();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCur, node, true);
      }
      else if(node.getXMLTag().equals("agent_type"))
      {
        AgentType newAgentType = new AgentType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newAgentType, node, true);
      }
      else if (node.getXMLTag().equals("agent"))
      {
        Agent newAgent = new Agent();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newAgent, node, true);
      }
      else if (node.getXMLTag().equals("cycle"))
      {
        Cycle newCy = new Cycle();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCy, node, true);
      }
      else if (node.getXMLTag().equals("roaming_partner_group"))
      {
        RoamingPartnerGroup newRoamParGr = new RoamingPartnerGroup();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newRoamParGr, node, true);
      }
      else if (node.getXMLTag().equals("service_type"))
      {
        ServiceType newServType = new ServiceType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newServType, node, true);
      }
      else if (node.getXMLTag().equals("provisioning_type"))
      {
        ProvisioningType newProvType = new ProvisioningType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newProvType, node, true);
      }
      else if (node.getXMLTag().equals("misc_tax_code"))
      {
        MiscellaneousTaxCode newTaxCode = new MiscellaneousTaxCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newTaxCode, node, true);
      }
      else if (node.getXMLTag().equals("cell_equipment"))
      {
        CellEquipment newEquip = new CellEquipment();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newEquip, node, true);
      }
      else if(node.getXMLTag().equals("item_a"))
      {
        // The five item_ branches build the same Item(false) with data enabled and differ only in
        // the letter stored under "type". For example, tag "item_e" reaches the branch below and
        // the new item gets type "E" before insertion.
        Item newItem = new Item(false);
        newItem.setDataEnabled(true);
        // The type is set before the object goes into the tree, so the node is created with its
        // type already in place.
        newItem.setV("A", "type");
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, node, true);
      }
      else if(node.getXMLTag().equals("item_e"))
      {
        Item newItem = new Item(false);
        newItem.setDataEnabled(true);
        newItem.setV("E", "type");
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, node, true);
      }
      else if(node.getXMLTag().equals("item_p"))
      {
        Item newItem = new Item(false);
        newItem.setDataEnabled(true);
        newItem.setV("P", "type");
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, node, true);
      }
      else if(node.getXMLTag().equals("item_t"))
      {
        Item newItem = new Item(false);
        newItem.setDataEnabled(true);
        newItem.setV("T", "type");
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, node, true);
      }
      else if(node.getXMLTag().equals("item_v"))
      {
        Item newItem = new Item(false);
        newItem.setDataEnabled(true);
        newItem.setV("V", "type");
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, node, true);
      }
      else if(node.getXMLTag().equals("rate_plan"))
      {
        // A rate plan is also an Item, but it is built with true, and unlike the five item_
        // branches it gets no setDataEnabled call and no type value.
        Item newItem = new Item(true);
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, node, true);
      }
      else if (node.getXMLTag().equals("clear_code"))
      {
        ClearCode newCode = new ClearCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, node, true);
      }
      else if(node.getXMLTag().equals("call_back_code"))
      {
        CallBackCode newCode = new CallBackCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, node, true);
      }
      else if (node.getXMLTag().equals("trouble_code"))
      {
        TroubleCode newCode = new TroubleCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, node, true);
      }
      else if (node.getXMLTag().equals("ftp_control"))
      {
        FTPControl newControl = new FTPControl();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newControl, node, true);
      }
      else if (node.getXMLTag().equals("zip_code"))
      {
        ZipCode newZip = new ZipCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newZip, node, true);
      }
      else if( node.getXMLTag().equals("gsm_constants"))
      {
        GSMConstants newGsm = new GSMConstants();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newGsm, node, true);
      }
      else if( node.getXMLTag().equals("rate_periods"))
      {
        RatePeriods newPeriod = new RatePeriods();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newPeriod, node, true);
      }
      else if(node.getXMLTag().equals("suspension_code"))
      {
        // Tag "suspension_code" creates a SuspensionSystem object, the one branch whose tag and
        // class share only the first word.
        SuspensionSystem newSuspend = new SuspensionSystem();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newSuspend, node, true);
      }
      else if(node.getXMLTag().equals("notice_control"))
      {
        NoticeControl newControl = new NoticeControl();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newControl, node, true);
      }
      else if(node.getXMLTag().equals("data_service_equipment"))
      {
        DataServiceEquipment newEquip = new DataServiceEquipment();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newEquip, node, true);
      }
      else if(node.getXMLTag().equals("time_zone"))
      {
        TimeZoneCode newZone = new TimeZoneCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newZone, node, true);
      }
      else if(node.getXMLTag().equals("market"))
      {
        Market newCode = new Market();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, node, true);
      }
      else if(node.getXMLTag().equals("email_control"))
      {
        EmailControl newControl = new EmailControl();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newControl, node, true);         
      }
      else if (node.getXMLTag().equals("email_address_type"))
      {
        EmailAddressType newType = new EmailAddressType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType, node, true);
      }
      else if (node.getXMLTag().equals("carrier"))
      {
        Carrier newCarr = new Carrier();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCarr, node, true);         
      }
      else if (node.getXMLTag().equals("carrier_location_area_code"))
      {
        CarrierLocationAreaCode newLac = new CarrierLocationAreaCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newLac, node, true);         
      }
      else if (node.getXMLTag().equals("carrier_imsi_range"))
      {
        CarrierIMSIRange newImsiRange = new CarrierIMSIRange();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newImsiRange, node, true);         
      }
      else if (node.getXMLTag().equals("carrier_line_range"))
      {
        CarrierLineRange newLineRange = new CarrierLineRange();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newLineRange, node, true);         
      }
      else if (node.getXMLTag().equals("carrier_point_code"))
      {
        CarrierPointCode newCode = new CarrierPointCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, node, true);
      }
      else if(node.getXMLTag().equals("directory_assistance_rates"))
      {
        DirectoryAssistanceRates newRates = new DirectoryAssistanceRates();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newRates, node, true);
      }
      else if (node.getXMLTag().equals("manufacturer_code"))
      {
        ManufacturerCode newCode = new ManufacturerCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, node, true);
      }
      else if (node.getXMLTag().equals("call_number_control"))
      {
        CallNumberControl newControl = new CallNumberControl();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newControl, node, true);
      }
      else if (node.getXMLTag().equals("roaming_partner"))
      {
        RoamingPartner newPar = new RoamingPartner();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newPar, node, true);
      }
      else if (node.getXMLTag().equals("package_header"))
      {
        PackageHeader newHdr = new PackageHeader();
        // The header is inserted first, so the lookup on the next line can find the tree node that
        // now holds it.
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newHdr, node, true);
        //need to add a label for PackageGroups
        PDataTreeNode node2 = (PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(),newHdr);
        // Each new header gets its own child label built from "package_groups" and
        // "package_group". Selecting that label later reaches the package_group branch, whose
        // parent lookup then finds this header.
        PLabelTreeNode root2 = new PLabelTreeNode("package_groups","package_group");
        // The label is added straight to the header's node after the reload above, and expanding
        // the node afterwards opens it so the new label can be reached at once.
        node2.add(root2);
        TreeUtilities.expandNode(path.getTree(),node2);
      }
      else if (node.getXMLTag().equals("package_group"))
      {
        // The label's tree parent must hold a PackageHeader as its user object. The cast throws a
        // ClassCastException if it holds anything else, and a missing parent throws before the
        // cast.
        DefaultMutableTreeNode parent = TreeUtilities.getParentNode(path.getTree().getModel(),node);       
        PackageHeader hdr = (PackageHeader)parent.getUserObject();
        // The group is given its header when it is constructed, inserted into the tree, and then
        // registered on the header with addPackageGroup. The header and the tree both hold the new
        // group only after all three steps.
        PackageGroup newGrp = new PackageGroup(hdr);
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newGrp, node, true);
        hdr.addPackageGroup(newGrp);
        // The header's package_id is logged to show which package received the new group.
        DebugUtilities.debugln("   adding group to package "+hdr.getV("package_id"));
      }
      else if (node.getXMLTag().equals("comment_type"))
      {
        CommentType newType = new CommentType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType, node, true);
      }
      else if (node.getXMLTag().equals("service_order_defaults"))
      {
        // ServiceOrderDefaults and, further down, DrawerMaster come from packages outside
        // billing.data but are inserted through the same helper call as the billing records.
        ServiceOrderDefaults newDef = new ServiceOrderDefaults();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newDef, node, true);
      }
      else if(node.getXMLTag().equals("bank"))
      {
        Bank newBank = new Bank();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newBank, node, true);
      }
      else if(node.getXMLTag().equals("donor_carrier"))
      {
        DonorCarrier newDonor = new DonorCarrier();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newDonor, node, true);
      }
      else if (node.getXMLTag().equals("toll_mileage_band"))
      {
        TollMileageBand newBand = new TollMileageBand();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newBand, node, true);
      }
      else if (node.getXMLTag().equals("system_use_number"))
      {
        SystemUseNumber newNo = new SystemUseNumber();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newNo, node, true);
      }
      else if (node.getXMLTag().equals("holiday_airtime"))
      {
        HolidayAirtime newHoliday = new HolidayAirtime();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newHoliday, node, true);
      }
      else if (node.getXMLTag().equals("international_tpm"))
      {
        InternationalTPM newTPM = new InternationalTPM();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newTPM, node, true);
      }
      else if (node.getXMLTag().equals("credit_level"))
      {
        CreditLevel newLvl = new CreditLevel();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newLvl, node, true);
      }
      else if (node.getXMLTag().equals("cpni_question"))
      {
        CPNIQuestion newQuest = new CPNIQuestion();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newQuest, node, true);
      }
      else if (node.getXMLTag().equals("mobile_to_mobile_extra_line_range"))
      {
        MobileToMobileExtraLineRange newRange = new MobileToMobileExtraLineRange();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newRange, node, true);
      }
      else if (node.getXMLTag().equals("unassigned_mdn"))
      {
        UnassignedMDN newMdn = new UnassignedMDN();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newMdn, node, true);
      }
      else if (node.getXMLTag().equals("unassigned_min"))
      {
        UnassignedMIN newMin = new UnassignedMIN();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newMin, node, true);
      }
      else if (node.getXMLTag().equals("unassigned_imsi"))
      {
        UnassignedIMSI newImsi = new UnassignedIMSI();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newImsi, node, true);
      }
      else if (node.getXMLTag().equals("unassigned_ip"))
      {
        UnassignedIP newIp = new UnassignedIP();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newIp, node, true);
      }
      else if (node.getXMLTag().equals("reserved_number"))
      {
        ReservedNumber newNumb = new ReservedNumber();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newNumb, node, true);
      }
      else if (node.getXMLTag().equals("drawermaster"))
      {
        // The tag here is "drawermaster" with no underscore, unlike the other multi-word tags, and
        // it must match exactly.
        DrawerMaster newDrawer = new DrawerMaster();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newDrawer, node, true);
      }
      else if (node.getXMLTag().equals("promo_code"))
      {
        PromoCode newCode = new PromoCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode, node, true);
      }
      else if (node.getXMLTag().equals("prepay_valid_renewal_period"))
      {
        PrePayValidRenewalPeriod newPeriod = new PrePayValidRenewalPeriod();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newPeriod, node, true);
      }
      else if (node.getXMLTag().equals("prepay_function"))
      {
        PrePayFunction newFunction = new PrePayFunction();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newFunction, node, true);
      }
      else if (node.getXMLTag().equals("prepay_serving_ip"))
      {
        PrePayServingIP newServingIP = new PrePayServingIP();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newServingIP, node, true);
      }
      else if(node.getXMLTag().equals("prepay_email"))
      {
    	// Built and inserted exactly as in the simple branches above; the odd indentation on this
    	// line does not change that.
    	PrePayEmail newEmail = new PrePayEmail();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newEmail, node, true);
      }
      else if (node.getXMLTag().equals("reserve_reason"))
      {
        ReserveReason newReason = new ReserveReason();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newReason, node, true);
      }
      else if (node.getXMLTag().equals("account_type"))
      {
        AccountType newType = new AccountType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType, node, true);
      }
      else if (node.getXMLTag().equals("usage_notification_list_master"))
      {
        // This is the last tag tested, so a tag matching nothing above falls out of the chain and
        // insert returns without changing the tree.
        UsageNotificationListMaster newList = new UsageNotificationListMaster();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newList, node, true);
      }
    }
  }

  /**
   * Takes no action, so nodes cannot be removed through this panel.
   */
  public void delete()
  {
  }

  /**
   * Takes no action, since the panel has no fields to switch into editing.
   */
  public void edit()
  {
  }

  /**
   * Takes no action; with no edit state there is nothing to roll back.
   */
  public void cancel()
  {
  }

  /**
   * Nothing is written; the monitor is only given greenLight at once. The monitor must be
   * non-null, because it is used without a check.
   */
  public void save(PTLoadMonitor monitor)
  {
    monitor.greenLight();
  }

  /**
   * Returns the fixed mask 2 whatever the path or selected node, so the allowed functions never
   * change with the selection.
   */
  public int getFunctionsAllowed()
  {
    return 2;
  }

  /**
   * Always false, matching save, which writes nothing, so this panel never reports unsaved changes
   * to its caller.
   */
  public boolean needsSave()
  {
    return false;
  }

}

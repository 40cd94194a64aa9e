package com.valvirio.billing.util;
import com.valvirio.billing.data.DirectoryAssistanceRates;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ManufacturerCode;
import com.valvirio.billing.data.NoticeControl;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.billing.data.ReservedNumber;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billingadmin.vo.DirectoryAssistanceRatesValue;
import com.valvirio.billingadmin.vo.ManufacturerCodeValue;
import com.valvirio.billingadmin.vo.NoticeControlValue;
import com.valvirio.billingadmin.vo.RatePeriodsValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.SuspensionSystemValue;
import com.valvirio.billingadmin.vo.SystemUseNumberValue;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each section keeps one map in the billing cache under a fixed name, loaded on first use and
 * shared by every caller afterwards. The name passed to getBillingCache and putBillingCache must
 * be the same string, or every call reloads. The unchecked casts on those maps are why "unchecked"
 * is suppressed.
 */
@SuppressWarnings({"unused","unchecked"})
public class BillingUtilities {
   
// =============================================
// system_use_number    
// =============================================

   /**
    * Get ALL instances of SystemUseNumber.
    */
   public static List<SystemUseNumber> getSystemUseNumbers() {
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      if (systemUseNumber == null) {
         systemUseNumber = initSystemUseNumber();
      }
      // The list is a sorted copy, so callers may reorder or shrink it without touching the cache.
      // The beans in it are the cached instances.
      List<SystemUseNumber> list = new ArrayList<SystemUseNumber>(systemUseNumber.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static SystemUseNumber getSystemUseNumber(final String code) {
      // A null code returns before the cache is touched, so it never causes a load.
      if (code == null) return null;
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      if (systemUseNumber == null) {
         systemUseNumber = initSystemUseNumber();
      }

      return systemUseNumber.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addSystemUseNumberCache(final SystemUseNumber cd) {
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      if (systemUseNumber == null) {
         systemUseNumber = initSystemUseNumber();
      }
      final String key = cd.getSystemUseKey();
      // The first bean stored under a key is kept; adding another with the same key does nothing.
      // To replace an entry, remove it first.
      if (!systemUseNumber.containsKey(key)) {
         systemUseNumber.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeSystemUseNumberCache(final SystemUseNumber cd) {
      Map<String, SystemUseNumber> systemUseNumber = (Map<String, SystemUseNumber>) CacheUtilities.getBillingCache("systemUseNumber");
      // There is nothing to remove if the map was never loaded, so this does not trigger a load.
      if (systemUseNumber == null) {
         return;
      }
      systemUseNumber.remove(cd.getSystemUseKey());
   }

   /**
    * Loads the system use numbers through BillingDelegates.get and caches them.
    */
   private static Map<String, SystemUseNumber> initSystemUseNumber() {
      // The delegate result is cast unchecked. A list of the wrong element type fails only when
      // the loop reaches an element.
      final List<SystemUseNumberValue> values = (List<SystemUseNumberValue>) BillingDelegates.get(75);
      Map<String, SystemUseNumber> systemUseNumber = null;
      if (values == null) {
         // The empty map is returned without being cached, so every later call runs the delegate
         // again until it returns a list.
         systemUseNumber = Collections.emptyMap();
         return systemUseNumber;
      }
      // If the delegate returns two values with the same key, the later one replaces the earlier.
      systemUseNumber = new HashMap<String, SystemUseNumber>(values.size());
      for (SystemUseNumberValue val : values) {
         final SystemUseNumber data = new SystemUseNumber(val);
         systemUseNumber.put(data.getSystemUseKey(), data);
      }
      // Now that all SystemUseNumbers are loaded, push them to the cache
      CacheUtilities.putBillingCache("systemUseNumber", systemUseNumber);
      
      return systemUseNumber;
   }

   // This builds a flat tree with one data node per reserved number, in sorted order, under a
   // single label root.
   public static PTreeModel getReservedNumberTree() {
      final PLabelTreeNode root = new PLabelTreeNode("reserved_numbers", "reserved_number");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      // getReservedNumbers loads the cache if needed, so building the tree can trigger the
      // delegate call.
      Iterator<ReservedNumber> iter = getReservedNumbers().iterator();
      while (iter.hasNext()) {
         final ReservedNumber data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<ReservedNumber> getReservedNumbers() {
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         reservedNumber = initReservedNumber();
      }
      List<ReservedNumber> list = new ArrayList<ReservedNumber>(reservedNumber.values());
      Collections.sort(list);
      return list;
   }
   
   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static ReservedNumber getReservedNumber(final String code) {
      if (code == null) return null;
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         reservedNumber = initReservedNumber();
      }

      return reservedNumber.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addReservedNumberCache(final ReservedNumber cd) {
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         reservedNumber = initReservedNumber();
      }
      final String key = cd.getReservedNumberKey();
      if (!reservedNumber.containsKey(key)) {
         reservedNumber.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeReservedNumberCache(final ReservedNumber cd) {
      Map<String, ReservedNumber> reservedNumber = (Map<String, ReservedNumber>) CacheUtilities.getBillingCache("reservedNumber");
      if (reservedNumber == null) {
         return;
      }
      reservedNumber.remove(cd.getReservedNumberKey());
   }

   /**
    * Loads the reserved numbers through BillingDelegates.get and caches them.
    */
   private static Map<String, ReservedNumber> initReservedNumber() {
      // The delegate result is cast unchecked, so the element type is checked only inside the
      // loop.
      final List<ReservedNumberValue> values = (List<ReservedNumberValue>) BillingDelegates.get(82);
      Map<String, ReservedNumber> reservedNumber = null;
      if (values == null) {
         reservedNumber = Collections.emptyMap();
         return reservedNumber;
      }
      reservedNumber = new HashMap<String, ReservedNumber>(values.size());
      for (ReservedNumberValue val : values) {
         final ReservedNumber data = new ReservedNumber(val);
         reservedNumber.put(data.getReservedNumberKey(), data);
      }
      // Now that all ReservedNumbers are loaded, push them to the cache
      CacheUtilities.putBillingCache("reservedNumber", reservedNumber);
      return reservedNumber;
   }
   
   /**
    * Builds the tree of rate periods that are not tied to an item code.
    */
   public static PTreeModel getRatePeriodsTree() {
      final PLabelTreeNode root = new PLabelTreeNode("rate_periods", "rate_periods");

      // Define the model for the tree

      final PTreeModel model = new PTreeModel(root);

      Iterator<RatePeriods> iter = getRatePeriods().iterator();
      while (iter.hasNext()) {
         final RatePeriods data = iter.next();
         
         final String code = data.getV("item_code");
         // Only rate periods with no item code go in this tree. Periods tied to an item are
         // reached through getRatePeriods(Item).
         if (TextUtilities.isEmpty(code)) {
            // Create the tree nodes for this data
            final PDataTreeNode node = new PDataTreeNode(data);

            // add this data node to its parent tree node
            root.add(node);
         }
      }
      return model;
   }   

   /**
    * Rate periods whose key starts with the item's code.
    */
   public static List<RatePeriods> getRatePeriods(Item itemData) {
      final String code = itemData.getV("item_code");
      // An item without a code yields a new empty list rather than null.
      if (code == null) return new ArrayList<RatePeriods>();
      
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }
      List<RatePeriods> dataVal = new ArrayList<RatePeriods>();
      for (String key : ratePeriods.keySet()) {
         // Only codes exactly five characters long can match, because the key prefix is always
         // five characters. Every key must be at least five characters long. For example, key
         // "ABCDE01" matches code "ABCDE", but code "ABCD" matches nothing.
         if (key.substring(0, 5).equals(code)) {
            final RatePeriods data = ratePeriods.get(key);
            dataVal.add(data);
         }
      }
      // HashMap iteration order is arbitrary, so the matches are sorted here.
      Collections.sort(dataVal);
      return dataVal;
   }
   
   public static List<RatePeriods> getRatePeriods() {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }
      List<RatePeriods> list = new ArrayList<RatePeriods>(ratePeriods.values());
      Collections.sort(list);
      return list;
   }
   
   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static RatePeriods getRatePeriods(final String code) {
      if (code == null) return null;
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }

      return ratePeriods.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addRatePeriodsCache(final RatePeriods cd) {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         ratePeriods = initRatePeriods();
      }
      final String key = cd.getRatePeriodKey();
      if (!ratePeriods.containsKey(key)) {
         ratePeriods.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeRatePeriodsCache(final RatePeriods cd) {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         return;
      }
      ratePeriods.remove(cd.getRatePeriodKey());
   }

   // This removes by raw key, for callers that have the key but not the bean.
   public static void removeRatePeriodsCache(final String key) {
      Map<String, RatePeriods> ratePeriods = (Map<String, RatePeriods>) CacheUtilities.getBillingCache("ratePeriods");
      if (ratePeriods == null) {
         return;
      }
      ratePeriods.remove(key);
   }
   
   /**
    * Loads the rate periods through BillingDelegates.get and caches them.
    */
   private static Map<String, RatePeriods> initRatePeriods() {
      // The delegate result is cast unchecked, so the element type is checked only inside the
      // loop.
      final List<RatePeriodsValue> values = (List<RatePeriodsValue>) BillingDelegates.get(38);
      Map<String, RatePeriods> ratePeriods = null;
      if (values == null) {
         ratePeriods = Collections.emptyMap();
         return ratePeriods;
      }
      ratePeriods = new HashMap<String, RatePeriods>(values.size());
      for (RatePeriodsValue val : values) {
         final RatePeriods data = new RatePeriods(val);
         ratePeriods.put(data.getRatePeriodKey(), data);
      }
      // Now that all RatePeriods are loaded, push them to the cache
      CacheUtilities.putBillingCache("ratePeriods", ratePeriods);
      
      return ratePeriods;
   }   
   
   // This builds a flat tree of all notice controls, in sorted order, under one label root.
   public static PTreeModel getNoticeControlTree() {
      final PLabelTreeNode root = new PLabelTreeNode("notice_controls", "notice_control");

      // Define the model for the tree

      final PTreeModel model = new PTreeModel(root);

      Iterator<NoticeControl> iter = getNoticeControls().iterator();
      while (iter.hasNext()) {
         final NoticeControl data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<NoticeControl> getNoticeControls() {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      List<NoticeControl> controls = new ArrayList<NoticeControl>(noticeControls.values());
      Collections.sort(controls);
      return controls;
   }

   public static List<Integer> getNoticeControlSequences() {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      // This gives the distinct sequences in ascending order. For sequences 2, 1, 2 it returns [1,
      // 2].
      List<Integer> sequences = new ArrayList<Integer>(noticeControls.size());
      for (NoticeControl c : noticeControls.values()) {
         if (!sequences.contains(c.getSequence())) {
            sequences.add(c.getSequence());
         }
      }      
      Collections.sort(sequences);
      return sequences;
   }
   
   // This groups the distinct sequences by notice type, each list ascending. For controls (type 1,
   // seq 2), (1, 1), (2, 1) and (1, 2) it returns {1=[1, 2], 2=[1]}.
   public static Map<Integer,List<Integer>> getNoticeControlSequencesByReminderType() {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      Map<Integer,List<Integer>> types = new HashMap<Integer,List<Integer>>();
      for (NoticeControl c : noticeControls.values()) {
         List<Integer> sequences = types.get(c.getNoticeType());
         if (sequences == null) {
            sequences = new ArrayList<Integer>(noticeControls.size());
            types.put(c.getNoticeType(), sequences);
         }
         // A type can be listed once per control, so repeats are dropped here. contains is a
         // linear scan, which stays cheap while the lists are short.
         if (!sequences.contains(c.getSequence())) {
            sequences.add(c.getSequence());
         }
      }
      // Sorting happens after all controls are grouped, because sorting during the loop would not
      // hold once later values are appended.
      for (Integer k : types.keySet()) {
         List<Integer> sequences = types.get(k);
         Collections.sort(sequences);
      }
      return types;
   }
   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static NoticeControl getNoticeControl(final String key) {
      if (key == null) return null;
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }

      return noticeControls.get(key);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addNoticeControlCache(final NoticeControl ctrl) {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         noticeControls = initNoticeControls();
      }
      final String key = ctrl.getNoticeControlKey();
      if (!noticeControls.containsKey(key)) {
         noticeControls.put(key, ctrl);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeNoticeControlCache(final NoticeControl ctrl) {
      Map<String, NoticeControl> noticeControls = (Map<String, NoticeControl>) CacheUtilities.getBillingCache("noticeControls");
      if (noticeControls == null) {
         return;
      }
      noticeControls.remove(ctrl.getNoticeControlKey());
   }

   /**
    * Loads the notice controls through BillingDelegates.get and caches them.
    */
   private static Map<String, NoticeControl> initNoticeControls() {
      // The delegate result is cast unchecked, so the element type is checked only inside the
      // loop.
      final List<NoticeControlValue> values = (List<NoticeControlValue>) BillingDelegates.get(110);
      Map<String, NoticeControl> controls = null;
      if (values == null) {
         controls = Collections.emptyMap();
         return controls;
      }
      // Unlike the other sections this uses a TreeMap, so the cached map iterates in key order.
      // Callers still sort by the beans' own ordering.
      controls = new TreeMap<String, NoticeControl>();
      for (NoticeControlValue val : values) {
         final NoticeControl data = new NoticeControl(val);
         controls.put(data.getNoticeControlKey(), data);
      }
      // Now that notice controls are loaded, push them to the cache
      CacheUtilities.putBillingCache("noticeControls", controls);
      
      return controls;
   }

   // This reads the line length from the option, falling back to 75 when the option is missing or
   // not a whole number.
   public static int getNoticeControlTextLineLength() {
      try {
         final int len = Integer.parseInt(OptionUtilities.get("notice_control_text_line_length", true));
         return len;
      } catch (Exception e) {
         return 75;
      }
   }   
   
  
// =============================================
// suspension_system_codes    
// =============================================

   public static PTreeModel getSuspensionSystemTree() {
      final PLabelTreeNode root = new PLabelTreeNode("suspension_system_codes", "suspension_code");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      Iterator<SuspensionSystem> iter = getSuspensionCodes().iterator();
      while (iter.hasNext()) {
         final SuspensionSystem data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<SuspensionSystem> getSuspensionCodes() {
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         suspensionCodes = initSuspensionCode();
      }
      List<SuspensionSystem> list = new ArrayList<SuspensionSystem>(suspensionCodes.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static SuspensionSystem getSuspensionCode(final Integer code) {
      if (code == null) return null;
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         suspensionCodes = initSuspensionCode();
      }

      return suspensionCodes.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addSuspensionCodeCache(final SuspensionSystem cd) {
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         suspensionCodes = initSuspensionCode();
      }
      // Suspension codes are keyed by the Integer in "reminder_type_code". The cast fails if the
      // bean holds any other type there.
      final Integer key = (Integer) cd.getVObject("reminder_type_code");
      if (!suspensionCodes.containsKey(key)) {
         suspensionCodes.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeSuspensionCodeCache(final SuspensionSystem cd) {
      Map<Integer, SuspensionSystem> suspensionCodes = (Map<Integer, SuspensionSystem>) CacheUtilities.getBillingCache("suspensionCodes");
      if (suspensionCodes == null) {
         return;
      }
      // Removal uses the same field as the key. A value that does not equal the stored Integer
      // removes nothing.
      suspensionCodes.remove(cd.getVObject("reminder_type_code"));
   }

   /**
    * Loads the suspension codes through BillingDelegates.get and caches them.
    */
   private static Map<Integer, SuspensionSystem> initSuspensionCode() {
      // The delegate result is cast unchecked, so the element type is checked only inside the
      // loop.
      final List<SuspensionSystemValue> values = (List<SuspensionSystemValue>) BillingDelegates.get(19);
      Map<Integer, SuspensionSystem> suspensionCodes = null;
      if (values == null) {
         suspensionCodes = Collections.emptyMap();
         return suspensionCodes;
      }
      suspensionCodes = new HashMap<Integer, SuspensionSystem>(values.size());
      for (SuspensionSystemValue val : values) {
         final SuspensionSystem data = new SuspensionSystem(val);
         // The loader and addSuspensionCodeCache must use the same field for the key, or added and
         // loaded entries would not line up.
         suspensionCodes.put((Integer)data.getVObject("reminder_type_code"), data);
      }
      // Now that all SuspensionCodes are loaded, push them to the cache
      CacheUtilities.putBillingCache("suspensionCodes", suspensionCodes);
      
      return suspensionCodes;
   }

// =============================================
// directory_assistance_rates    
// =============================================

   public static PTreeModel getDirectoryAssistanceRatesTree() {
      final PLabelTreeNode root = new PLabelTreeNode("directory_assistance_rates", "directory_assistance_rates");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      Iterator<DirectoryAssistanceRates> iter = getDirectoryAssistanceRates().iterator();
      while (iter.hasNext()) {
         final DirectoryAssistanceRates data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<DirectoryAssistanceRates> getDirectoryAssistanceRates() {
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         dirAssistRates = initDirectoryAssistanceRates();
      }
      List<DirectoryAssistanceRates> list = new ArrayList<DirectoryAssistanceRates>(dirAssistRates.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static DirectoryAssistanceRates getDirectoryAssistanceRates(final String code) {
      if (code == null) return null;
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         dirAssistRates = initDirectoryAssistanceRates();
      }

      return dirAssistRates.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addDirectoryAssistanceRatesCache(final DirectoryAssistanceRates cd) {
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         dirAssistRates = initDirectoryAssistanceRates();
      }
      // The key comes from the same getter the loader uses, so added and loaded entries share one
      // key space.
      final String key = cd.getDirectoryAssisanceRatesKey();
      if (!dirAssistRates.containsKey(key)) {
         dirAssistRates.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeDirectoryAssistanceRatesCache(final DirectoryAssistanceRates cd) {
      Map<String, DirectoryAssistanceRates> dirAssistRates = (Map<String, DirectoryAssistanceRates>) CacheUtilities.getBillingCache("dirAssistRates");
      if (dirAssistRates == null) {
         return;
      }
      dirAssistRates.remove(cd.getDirectoryAssisanceRatesKey());
   }

   /**
    * Loads the directory assistance rates through BillingDelegates.get and caches them.
    */
   private static Map<String, DirectoryAssistanceRates> initDirectoryAssistanceRates() {
      // The delegate result is cast unchecked, so the element type is checked only inside the
      // loop.
      final List<DirectoryAssistanceRatesValue> values = (List<DirectoryAssistanceRatesValue>) BillingDelegates.get(42);
      Map<String, DirectoryAssistanceRates> dirAssistRates = null;
      if (values == null) {
         dirAssistRates = Collections.emptyMap();
         return dirAssistRates;
      }
      dirAssistRates = new HashMap<String, DirectoryAssistanceRates>(values.size());
      for (DirectoryAssistanceRatesValue val : values) {
         final DirectoryAssistanceRates data = new DirectoryAssistanceRates(val);
         dirAssistRates.put(data.getDirectoryAssisanceRatesKey(), data);
      }
      // Now that all DirectoryAssistanceRates are loaded, push them to the cache
      CacheUtilities.putBillingCache("dirAssistRates", dirAssistRates);
      return dirAssistRates;
   }
   
   
// =============================================
// manufacturer_code    
// =============================================

   public static PTreeModel getManufacturerCodeTree() {
      final PLabelTreeNode root = new PLabelTreeNode("manufacturer_codes", "manufacturer_code");

      // Define the model for the tree
      final PTreeModel model = new PTreeModel(root);

      Iterator<ManufacturerCode> iter = getManufacturerCodes().iterator();
      while (iter.hasNext()) {
         final ManufacturerCode data = iter.next();

         // Create the tree nodes for this data
         final PDataTreeNode node = new PDataTreeNode(data);

         // add this data node to its parent tree node
         root.add(node);
      }
      return model;
   }

   public static List<ManufacturerCode> getManufacturerCodes() {
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         manufactureCodes = initManufacturerCode();
      }
      List<ManufacturerCode> list = new ArrayList<ManufacturerCode>(manufactureCodes.values());
      Collections.sort(list);
      return list;
   }

   /**
    * Get Java bean from the cache by code. If not found returns null.
    */
   public static ManufacturerCode getManufacturerCode(final Integer code) {
      if (code == null) return null;
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         manufactureCodes = initManufacturerCode();
      }

      return manufactureCodes.get(code);
   }

   /**
    * Add Java bean to the cache.
    */
   public static void addManufacturerCodeCache(final ManufacturerCode cd) {
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         manufactureCodes = initManufacturerCode();
      }
      // Manufacturer codes are keyed by the Integer in "manufacturer_code". The cast fails if the
      // bean holds any other type there.
      final Integer key = (Integer) cd.getVObject("manufacturer_code");
      if (!manufactureCodes.containsKey(key)) {
         manufactureCodes.put(key, cd);
      }
   }

   /**
    * Remove Java bean from the cache.
    */
   public static void removeManufacturerCodeCache(final ManufacturerCode cd) {
      Map<Integer, ManufacturerCode> manufactureCodes = (Map<Integer, ManufacturerCode>) CacheUtilities.getBillingCache("manufactureCodes");
      if (manufactureCodes == null) {
         return;
      }
      manufactureCodes.remove(cd.getVObject("manufacturer_code"));
   }

   /**
    * Loads the manufacturer codes through BillingDelegates.get and caches them.
    */
   private static Map<Integer,ManufacturerCode> initManufacturerCode() {
      // The delegate result is cast unchecked, so the element type is checked only inside the
      // loop.
      final List<ManufacturerCodeValue> values = (List<ManufacturerCodeValue>) BillingDelegates.get(51);
      Map<Integer, ManufacturerCode> manufactureCodes = null;
      if (values == null) {
         manufactureCodes = Collections.emptyMap();
         return manufactureCodes;
      }
      manufactureCodes = new HashMap<Integer, ManufacturerCode>(values.size());
      for (ManufacturerCodeValue val : values) {
         final ManufacturerCode data = new ManufacturerCode(val);
         // This uses the same key field as addManufacturerCodeCache and
         // removeManufacturerCodeCache, so all three must change together.
         manufactureCodes.put((Integer)data.getVObject("manufacturer_code"), data);
      }
      // Now that all ManufacturerCode are loaded, push them to the cache
      CacheUtilities.putBillingCache("manufactureCodes", manufactureCodes);
      return manufactureCodes;
   }
   
}

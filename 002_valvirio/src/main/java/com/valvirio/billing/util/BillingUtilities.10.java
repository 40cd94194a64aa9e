package com.valvirio.billing.util;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.data.HolidayAirtime;
import com.valvirio.billing.data.InternationalTPM;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.MobileToMobileExtraLineRange;
import com.valvirio.billing.data.NoteTextType;
import com.valvirio.billing.data.NotificationText;
import com.valvirio.billing.data.NotificationTextLine;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.data.UsageNotificationListMaster;
import com.valvirio.billing.data.UsageTypeMaster;
import com.valvirio.billingadmin.vo.CustomerProprietaryNetworkInformationQuestionValue;
import com.valvirio.billingadmin.vo.HolidayAirtimeValue;
import com.valvirio.billingadmin.vo.InternationalTPMValue;
import com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue;
import com.valvirio.billingadmin.vo.NoteTextTypeValue;
import com.valvirio.billingadmin.vo.NotificationTextValue;
import com.valvirio.billingadmin.vo.PackageDetailValue;
import com.valvirio.billingadmin.vo.PackageGroupValue;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.billingadmin.vo.UsageTypeMasterValue;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;

/**
 * Lazily loaded lookup caches for billing reference data, kept in the shared billing cache under
 * fixed names. Each getter loads through its init method when the cache entry is absent. An init
 * that gets no rows returns an empty map or list without storing it, so the next call tries the
 * load again.
 */
public class BillingUtilities {

	public static HolidayAirtime getHolidayAirtime(Date dt) {
		if(dt == null)
			return null;
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>)CacheUtilities.getBillingCache("holidayAirtime");
		if(holidayAirtime == null) {
			holidayAirtime = initHolidayAirtime();
		}
		// Date.equals compares milliseconds, so the argument must carry exactly the stored
		// holiday_date instant. The same day with a different time of day finds nothing.
		return holidayAirtime.get(dt);
	}

	/**
	 * If the cache was never loaded, the init call loads it first, so the new entry joins the full
	 * set rather than a one-item map.
	 */
	public static void addHolidayAirtimeCache(HolidayAirtime cd) {
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>)CacheUtilities.getBillingCache("holidayAirtime");
		if(holidayAirtime == null) {
			holidayAirtime = initHolidayAirtime();
		}
		Date key = (Date)cd.getVObject("holiday_date");
		// An entry already cached for this date is kept and the argument is ignored. Unlike the
		// TPM cache, this never replaces an entry.
		if(!holidayAirtime.containsKey(key)) {
			holidayAirtime.put(key, cd);
		}
	}

	public static void removeHolidayAirtimeCache(HolidayAirtime cd) {
		Map<Date, HolidayAirtime> holidayAirtime = (Map<Date, HolidayAirtime>)CacheUtilities.getBillingCache("holidayAirtime");
		// Nothing is loaded yet, so there is nothing to drop. The next load reads the current rows
		// from the delegate.
		if(holidayAirtime == null) 
			return;
		holidayAirtime.remove(cd.getVObject("holiday_date"));
	}

	private static Map<Date, HolidayAirtime> initHolidayAirtime() {
		List<HolidayAirtimeValue> values = (List<HolidayAirtimeValue>)(Object)BillingDelegates.get(76);
		Map<Date, HolidayAirtime> holidayAirtime = null;
		if(values == null) {
			holidayAirtime = Collections.emptyMap();
			return holidayAirtime;
		}
		holidayAirtime = new HashMap<Date, HolidayAirtime>(values.size());
		for(HolidayAirtimeValue val : values) {
			HolidayAirtime data = new HolidayAirtime(val);
			// Rows with the same holiday_date overwrite each other, so the last one read wins.
			holidayAirtime.put((Date)data.getVObject("holiday_date"), data);
		}
		CacheUtilities.putBillingCache("holidayAirtime", holidayAirtime);
		return holidayAirtime;
	}

	public static PTreeModel getInternationalTPMTree() {
		PLabelTreeNode root = new PLabelTreeNode("international_tpm", "international_tpm");
		PTreeModel model = new PTreeModel(root);
		for(InternationalTPM tpm : getInternationalTPM()) {
			PDataTreeNode node = new PDataTreeNode(tpm);
			root.add(node);
		}
		return model;
	}

	public static List<InternationalTPM> getInternationalTPM() {
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) {
			international_tpm = initInternationalTPM();
		}
		// A fresh sorted copy on each call, so callers can reorder it without touching the cache.
		List<InternationalTPM> list = new ArrayList<InternationalTPM>(international_tpm.values());
		Collections.sort(list);
		return list;
	}

	public static InternationalTPM getInternationalTPM(String tpmKey) {
		if(tpmKey == null)
			return null;
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) {
			international_tpm = initInternationalTPM();
		}
		return international_tpm.get(tpmKey);
	}

	public static void addInternationalTPMCache(InternationalTPM tpm) {
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) {
			international_tpm = initInternationalTPM();
		}
		String key = tpm.getUniqueTPMKey();
		// Unlike the holiday and package caches, this overwrites any entry with the same unique
		// TPM key.
		international_tpm.put(key, tpm);
	}

	public static void removeInternationalTPMCache(InternationalTPM tpm) {
		Map<String, InternationalTPM> international_tpm = (Map<String, InternationalTPM>)CacheUtilities.getBillingCache("international_tpm");
		if(international_tpm == null) 
			return;
		international_tpm.remove(tpm.getUniqueTPMKey());
	}

	private static Map<String, InternationalTPM> initInternationalTPM() {
		List<InternationalTPMValue> values = (List<InternationalTPMValue>)(Object)BillingDelegates.get(77);
		Map<String, InternationalTPM> international_tpm = null;
		if(values == null) {
			international_tpm = Collections.emptyMap();
			return international_tpm;
		}
		international_tpm = new HashMap<String, InternationalTPM>(values.size());
		for(InternationalTPMValue val : values) {
			InternationalTPM data = new InternationalTPM(val);
			DebugUtilities.debugln("   adding int tpm = key = "+data.getUniqueTPMKey()+"  "+val.getInternationalCode()+"-"+val.getRateStep()+"-"+val.getCountryAbbreviation()+" >"+data.toString());
			international_tpm.put(data.getUniqueTPMKey(), data);
		}
		CacheUtilities.putBillingCache("international_tpm", international_tpm);
		return international_tpm;
	}

	// Packages
	// ******************************************************************************

	public static PTreeModel getPackagesTree() {
		// Each header node gets a "package_groups" label child that holds one node per group of
		// that package.
		PLabelTreeNode root = new PLabelTreeNode("packages", "package_header");
		PTreeModel model = new PTreeModel(root);
		for(PackageHeader hdr : getPackages()) {
			PDataTreeNode node = new PDataTreeNode(hdr);
			root.add(node);
			PLabelTreeNode root2 = new PLabelTreeNode("package_groups", "package_group");
			node.add(root2);
			for(PackageGroup grp : hdr.getPackageGroups()) {
				PDataTreeNode node2 = new PDataTreeNode(grp);
				root2.add(node2);
			}
		}
		return model;
	}

	/**
	 * An empty plan skips the plan compatibility check. Null cycle, service type, provisioning
	 * type or market are passed on as given.
	 */
	public static List<PackageHeader> getPackagesFilteredForServiceOrder(final String plan, final Integer cycle, final Integer servType, final String provType, final String market) {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		List<PackageHeader> list = new ArrayList<PackageHeader>(CollectionUtils.select(packages.values(), new Predicate() {
			private java.util.List<String> compatiblePackages = null;
			{
				if(!TextUtilities.isEmpty(plan)) {
					compatiblePackages = (java.util.List<String>)CacheUtilities.getBillingCache("link_packages_"+plan);
					if(compatiblePackages == null) {
						compatiblePackages = BillingDelegates.getPackagesLinkCompatibleWithPlan(plan);
						// Cached per plan under "link_packages_" plus the plan, so later calls for
						// the same plan skip the delegate.
						CacheUtilities.putBillingCache("link_packages_"+plan, compatiblePackages);
						DebugUtilities.debugln(" adding to cache packages compatiable list for plan "+plan+" is "+compatiblePackages);
					}
					DebugUtilities.debugln(" packages compatiable list for plan "+plan+" is "+compatiblePackages);
				}
			}

			public boolean evaluate(Object obj) {
				if(obj instanceof com.valvirio.billing.data.PackageHeader) {
					if(compatiblePackages != null) {
						String packId = ((com.valvirio.billing.data.PackageHeader)obj).getV("package_id");
						DebugUtilities.debugln(" checking "+packId+" contains "+compatiblePackages.contains(packId));
						if(!compatiblePackages.contains(packId))
							return false;
					}
					Item item = ((com.valvirio.billing.data.PackageHeader)obj).getLinkedItem();
					Boolean visible = (Boolean)item.getVObject("visible_in_service_order");
					// A null flag counts as visible; only an explicit false hides the package.
					if(visible != null && !visible) {
						return false;
					}
					// Items without filters always pass. Filtered items must match the given
					// cycle, service type, provisioning type and market.
					if(((com.valvirio.billing.data.PackageHeader)obj).getLinkedItem().isItemFiltered())
						return ((com.valvirio.billing.data.PackageHeader)obj).getLinkedItem().isItemValidForFilters(cycle, servType, provType, market);
					else
						return true;
				}
				// Elements that are not PackageHeader are never selected.
				return false;
			}
		}));
		Collections.sort(list);
		return list;
	}

	public static List<PackageHeader> getPackages() {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		List<PackageHeader> list = new ArrayList<PackageHeader>(packages.values());
		Collections.sort(list);
		return list;
	}

	public static PackageHeader getPackage(String id) {
		if(id == null)
			return null;
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		// The id is trimmed before lookup, so padded ids still match keys stored from
		// getV("package_id").
		return packages.get(id.trim());
	}

	public static void addPackageCache(PackageHeader ph) {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) {
			packages = initPackages();
		}
		String key = ph.getV("package_id");
		// A package already cached under this id is left alone, and the combo models are not
		// touched either.
		if(!packages.containsKey(key)) {
			packages.put(key, ph);
			List<PComboModel> packageModels = (List<PComboModel>)CacheUtilities.getBillingCache("packageModels");
			if(packageModels != null) {
				// Every registered combo model gets the new package, so open selectors show it
				// without a reload.
				for(PComboModel model : packageModels) {
					model.addElement(ph, ph.getKey());
				}
			}
		}
	}

	public static void removePackageCache(PackageHeader ph) {
		Map<String, PackageHeader> packages = (Map<String, PackageHeader>)CacheUtilities.getBillingCache("packages");
		if(packages == null) 
			return;
		packages.remove(ph.getVObject("package_id"));
		List<PComboModel> packageModels = (List<PComboModel>)CacheUtilities.getBillingCache("packageModels");
		if(packageModels != null) {
			for(PComboModel model : packageModels) {
				model.removeElement(ph, ph.getKey());
			}
		}
	}

	/**
	 * The build order matters: details first, then groups, then headers. Each level is attached to
	 * the level above it through a key lookup into the map just built.
	 */
	private static Map<String, PackageHeader> initPackages() {
		Map<String, List<PackageDetail>> details = null;
		List<PackageDetailValue> detailVals = (List<PackageDetailValue>)(Object)BillingDelegates.get(64);
		if(detailVals == null) {
			details = Collections.emptyMap();
		} else {
			details = new HashMap<String, List<PackageDetail>>(detailVals.size());
		}
		if(detailVals != null) {
			for(PackageDetailValue val : detailVals) {
				PackageDetail data = new PackageDetail(val);
				// Details are bucketed by their detail key. A group later picks up the bucket
				// whose key equals its group detail key.
				List<PackageDetail> det = details.get(data.getPackageDetailKey());
				if(det == null) {
					det = new ArrayList<PackageDetail>();
					details.put(data.getPackageDetailKey(), det);
				}
				det.add(data);
			}
		}

		Map<String, List<PackageGroup>> groups = null;
		List<PackageGroupValue> groupVals = (List<PackageGroupValue>)(Object)BillingDelegates.get(63);
		if(groupVals == null) {
			groups = Collections.emptyMap();
		} else {
			groups = new HashMap<String, List<PackageGroup>>(groupVals.size());
		}
		if(groupVals != null) {
			for(PackageGroupValue val : groupVals) {
				PackageGroup data = new PackageGroup(val);
				List<PackageDetail> dts = details.get(data.getPackageGroupDetailKey());
				if(dts == null) {
					// A group with no matching details still gets an empty list, so
					// getGroupDetails never yields null for cached groups.
					dts = new ArrayList<PackageDetail>();
				}
				data.setGroupDetails(dts);
				List<PackageGroup> grps = groups.get(data.getV("package_id"));
				if(grps == null) {
					grps = new ArrayList<PackageGroup>();
					groups.put(data.getV("package_id"), grps);
				}
				grps.add(data);
			}
		}

		List<PackageHeaderValue> hdrVals = (List<PackageHeaderValue>)(Object)BillingDelegates.get(62);
		Map<String, PackageHeader> packages = null;
		// With no header rows the packages are not cached, even though details and groups were
		// read. The next call reads all three again.
		if(hdrVals == null) {
			packages = Collections.emptyMap();
			return packages;
		}

		packages = new HashMap<String, PackageHeader>(hdrVals.size());
		for(PackageHeaderValue val : hdrVals) {
			PackageHeader data = new PackageHeader(val);
			List<PackageGroup> grps = groups.get(data.getVObject("package_id"));
			if(grps == null) {
				// A header with no groups gets an empty list, so the tree builder can iterate
				// getPackageGroups safely.
				grps = new ArrayList<PackageGroup>();
			}
			data.setPackageGroups(grps);
			packages.put(data.getV("package_id"), data);
		}
		CacheUtilities.putBillingCache("packages", packages);
		return packages;
	}


	public static PTreeModel getCPNIQuestionTree() {
		PLabelTreeNode root = new PLabelTreeNode("cpni_questions", "cpni_question");
		PTreeModel model = new PTreeModel(root);
		for(CPNIQuestion quest : getCPNIQuestions()) {
			PDataTreeNode node = new PDataTreeNode(quest);
			root.add(node);
		}
		return model;
	}

	public static java.util.List<CPNIQuestion> getCPNIQuestions() {
		List<CPNIQuestion> questions = (List<CPNIQuestion>)CacheUtilities.getBillingCache("cpni_questions");
		if(questions == null) {
			questions = initCPNIQuestions();
		}
		// This sorts the cached list in place and returns that same list, so any change a caller
		// makes alters the cache.
		Collections.sort(questions);
		return questions;
	}

	public static void addCPNIQuestionsCache(CPNIQuestion quest) {
		List<CPNIQuestion> questions = (List<CPNIQuestion>)CacheUtilities.getBillingCache("cpni_questions");
		if(questions == null) {
			questions = initCPNIQuestions();
		}
		// Duplicates are checked with equals on CPNIQuestion, so a question equal to a cached one
		// is not added twice.
		if(!questions.contains(quest))
			questions.add(quest);
	}

	public static void removeCPNIQuestionsCache(CPNIQuestion quest) {
		List<CPNIQuestion> questions = (List<CPNIQuestion>)CacheUtilities.getBillingCache("cpni_questions");
		if(questions == null) 
			return;
		questions.remove(quest);
	}

	private static List<CPNIQuestion> initCPNIQuestions() {
		List<CustomerProprietaryNetworkInformationQuestionValue> values = (List<CustomerProprietaryNetworkInformationQuestionValue>)(Object)BillingDelegates.get(79);
		List<CPNIQuestion> questions = null;
		if(values == null) {
			questions = Collections.emptyList();
			return questions;
		}
		questions = new ArrayList<CPNIQuestion>(values.size());
		for(com.valvirio.billingadmin.vo.CustomerProprietaryNetworkInformationQuestionValue val : values) {
			CPNIQuestion data = new CPNIQuestion(val);
			questions.add(data);
		}
		CacheUtilities.putBillingCache("cpni_questions", questions);
		return questions;
	}

   public static PTreeModel getNotificationTextTree() {
		PLabelTreeNode root = new PLabelTreeNode("notification_types", "note_text_type");
		PTreeModel model = new PTreeModel(root);
		for(NoteTextType type : getNoteTextTypes()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	public static java.util.List<NoteTextType> getNoteTextTypes() {
		Map<String, NoteTextType> noteTextType = (Map<String, NoteTextType>)CacheUtilities.getBillingCache("noteTextType");
		if(noteTextType == null) {
			noteTextType = initNoteTextType();
		}
		java.util.List<NoteTextType> list = new ArrayList<NoteTextType>(noteTextType.values());
		Collections.sort(list);
		return list;
	}

	private static Map<String, NoteTextType> initNoteTextType() {
		List<NoteTextTypeValue> noteTextTypeValues = (List<NoteTextTypeValue>)(Object)BillingDelegates.get(108);
		Map<String, NoteTextType> noteTextType = null;
		if(noteTextTypeValues == null) {
			noteTextType = Collections.emptyMap();
			return noteTextType;
		}
		noteTextType = new HashMap<String, NoteTextType>(noteTextTypeValues.size());
		for(NoteTextTypeValue val : noteTextTypeValues) {
			NoteTextType data = new NoteTextType(val);
			noteTextType.put(data.getNoteTextType(), data);
		}
		CacheUtilities.putBillingCache("noteTextType", noteTextType);
		return noteTextType;
	}

	/**
	 * Always asks the delegate; the notification text cache is not consulted.
	 */
	public static boolean doesNotificationTextExist(String type) {
		java.util.List<NotificationTextValue> values = (java.util.List<NotificationTextValue>)(Object)BillingDelegates.get(80, type);
      if(values == null) return false;
      if(values.size() < 1) return false;
      // With more than one line, an empty first line means no text. A single line counts as text
      // even when its data is empty.
      if(values.size() > 1 && TextUtilities.isEmpty(values.get(0).getLineData()))
	      return false;
      return true;
	}
	
	/**
	 * With reset true the cache is bypassed and the text is reloaded from the delegate.
	 */
	public static NotificationText getNotificationText(String type, boolean reset) {
		Map<String, NotificationText> notificationTexts = (Map<String, NotificationText>)CacheUtilities.getBillingCache("notification_text");
		if(notificationTexts != null && !reset) {
			NotificationText text = notificationTexts.get(type);
			if(text != null) return text;
		}
		
		// A new map holding only this type replaces the whole "notification_text" entry. Texts
		// cached earlier for other types are then fetched again on their next request.
		notificationTexts = new TreeMap<String, NotificationText>();
		java.util.List<NotificationTextValue> values = (java.util.List<NotificationTextValue>)(Object)BillingDelegates.get(80, type);
		java.util.List<NotificationTextLine> notificationtext = null;
                if(values == null) {
                                  // With no rows, a NotificationText without lines is returned and
                                  // nothing is cached, so the next call queries again.
                                  return new NotificationText(type);
				  } 

		
				notificationtext = new ArrayList<NotificationTextLine>(values.size());
		for(NotificationTextValue val : values) {
			NotificationTextLine data = new NotificationTextLine(val);
			notificationtext.add(data);
		}
		NotificationText text = new NotificationText(type, notificationtext);
		notificationTexts.put(type,text);
		CacheUtilities.putBillingCache("notification_text", notificationTexts);
		return text;
	}

	public static PTreeModel getMobileToMobileExtraLineRangeTree() {
		PLabelTreeNode root = new PLabelTreeNode("mobile_to_mobile_extra_line_ranges", "mobile_to_mobile_extra_line_range");
		PTreeModel model = new PTreeModel(root);
		for(MobileToMobileExtraLineRange type : getMobileToMobileExtraLineRanges()) {
			PDataTreeNode node = new PDataTreeNode(type);
			root.add(node);
		}
		return model;
	}

	public static List<MobileToMobileExtraLineRange> getMobileToMobileExtraLineRanges() {
		Map<String, MobileToMobileExtraLineRange> ranges = (Map<String, MobileToMobileExtraLineRange>)CacheUtilities.getBillingCache("mobile_to_mobile_extra_line_ranges");
		if(ranges == null) {
			ranges = initMobileToMobileExtraLineRanges();
		}
		List<MobileToMobileExtraLineRange> questList = new ArrayList<MobileToMobileExtraLineRange>(ranges.values());
		Collections.sort(questList);
		return questList;
	}

	public static void addMobileToMobileExtraLineRangesCache(MobileToMobileExtraLineRange range) {
		Map<String, MobileToMobileExtraLineRange> ranges = (Map<String, MobileToMobileExtraLineRange>)CacheUtilities.getBillingCache("mobile_to_mobile_extra_line_ranges");
		if(ranges == null) {
			ranges = initMobileToMobileExtraLineRanges();
		}
		// An existing entry with the same unique key is kept and the argument is ignored.
		if(!ranges.containsKey(range.getUniqueKey()))
			ranges.put(range.getUniqueKey(), range);
	}

	public static void removeMobileToMobileExtraLineRangesCache(MobileToMobileExtraLineRange range) {
		Map<String, MobileToMobileExtraLineRange> ranges = (Map<String, MobileToMobileExtraLineRange>)CacheUtilities.getBillingCache("mobile_to_mobile_extra_line_ranges");
		if(ranges == null) 
			return;
		ranges.remove(range.getUniqueKey());
	}

	private static Map<String, MobileToMobileExtraLineRange> initMobileToMobileExtraLineRanges() {
		List<MobileToMobileExtraLineRangeValue> values = (List<MobileToMobileExtraLineRangeValue>)(Object)BillingDelegates.get(81);
		Map<String, MobileToMobileExtraLineRange> ranges = null;
		if(values == null) {
			return Collections.emptyMap();
		}
		// A TreeMap keeps the ranges ordered by unique key. The getter still sorts by the
		// element's own ordering.
		ranges = new TreeMap<String, MobileToMobileExtraLineRange>();
		for(MobileToMobileExtraLineRangeValue val : values) {
			MobileToMobileExtraLineRange data = new MobileToMobileExtraLineRange(val);
			ranges.put(data.getUniqueKey(), data);
		}
		CacheUtilities.putBillingCache("mobile_to_mobile_extra_line_ranges", ranges);
		return ranges;
	}

	public static List<UsageTypeMaster> getUsageTypeMasters() {
		Map<Integer, UsageTypeMaster> ranges = (Map<Integer, UsageTypeMaster>)CacheUtilities.getBillingCache("usage_type_masters");
		if(ranges == null) {
			ranges = initUsageTypeMasters();
		}
		List<UsageTypeMaster> questList = new ArrayList<UsageTypeMaster>(ranges.values());
		Collections.sort(questList);
		return questList;
	}

	public static UsageTypeMaster getUsageTypeMaster(Integer id) {
		Map<Integer, UsageTypeMaster> ranges = (Map<Integer, UsageTypeMaster>)CacheUtilities.getBillingCache("usage_type_masters");
		if(ranges == null) {
			ranges = initUsageTypeMasters();
		}
		// A null id finds nothing here, since both HashMap and the empty map return null for it.
		return ranges.get(id);
	}

	private static Map<Integer, UsageTypeMaster> initUsageTypeMasters() {
		List<UsageTypeMasterValue> values = (List<UsageTypeMasterValue>)(Object)BillingDelegates.get(100);
		Map<Integer, UsageTypeMaster> ranges = null;
		if(values == null) {
			return Collections.emptyMap();
		}
		ranges = new HashMap<Integer, UsageTypeMaster>();
		for(UsageTypeMasterValue val : values) {
			UsageTypeMaster data = new UsageTypeMaster(val);
			// Keyed by usage id; a later row with the same id replaces the earlier one.
			ranges.put(data.getUsageId(), data);
		}
		CacheUtilities.putBillingCache("usage_type_masters", ranges);
		return ranges;
	}




	public static PTreeModel getUsageNotificationListMasterTree() {
		PLabelTreeNode root = new PLabelTreeNode("usage_notification_list_masters", "usage_notification_list_master");
		PTreeModel model = new PTreeModel(root);
		for(UsageNotificationListMaster listMaster : getUsageNotificationListMasters()) {
			PDataTreeNode node = new PDataTreeNode(listMaster);
			root.add(node);
		}
		return model;
	}

	public static List<UsageNotificationListMaster> getUsageNotificationListMasters() {
		List<UsageNotificationListMaster> listMasters = (List<UsageNotificationListMaster>)CacheUtilities.getBillingCache("usage_notification_list_masters");
		if(listMasters == null) {
			listMasters = initUsageNotificationListMasters();
		}
		// This sorts the cached list in place and hands it out directly, so callers share the
		// cached instance.
		Collections.sort(listMasters);
		return listMasters;
	}

}

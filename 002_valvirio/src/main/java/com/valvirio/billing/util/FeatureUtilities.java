/*
 * Loads the billing feature definitions for plans or for items from report queries and keeps them
 * in the billing cache, with required and optional features under separate keys. The public
 * getters read the cache first. On a miss they call initFeatures, which runs the feature master
 * report with the planfeature limit set to Y or N, and parseFeatureRecords then builds a
 * FeatureMaster from each row. During parsing, a feature flagged as having dependants runs one
 * more report for that feature. Named valid lists are read once per load and shared through a map,
 * so later features reuse a list that was already read. The "<itm>" list is built from billing
 * items, not from a report.
 */
package com.valvirio.billing.util;

import com.valvirio.billing.data.FeatureDependantMaster;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.FeatureValidList;
import com.valvirio.billing.data.Item;
import com.valvirio.exception.PClientException;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

public class FeatureUtilities {

	/**
	 * Returns a new list of the cached required features, sorted by FeatureMaster's natural order;
	 * the cached TreeMap's key order does not decide the result.
	 */
	public static List<FeatureMaster> getRequiredFeatures(boolean plan) {

		//pick the cache key for plan or item features
		String reqFeatName = "reqPlanFeatures";
		if (!plan) {
			reqFeatName = "reqItemFeatures";
		}
		
		//retrieve required features from cache
		@SuppressWarnings("unchecked")
		Map<String, FeatureMaster> reqFeatures = (Map<String, FeatureMaster>) CacheUtilities.getBillingCache(reqFeatName);
		// On a miss, initFeatures stores both the required and the optional map for this mode, and
		// the required map is then read from the cache again.
		if (reqFeatures == null) {
			initFeatures(plan);
			@SuppressWarnings("unchecked")
			Map<String, FeatureMaster> tmpFeatures =
				(Map<String, FeatureMaster>) CacheUtilities.getBillingCache(reqFeatName);
			reqFeatures = tmpFeatures;
		}

		// The features are copied into a new list, so sorting or changing the returned list leaves
		// the cached map as it was, though the FeatureMaster objects are shared.
		List<FeatureMaster> list = new ArrayList<FeatureMaster>(reqFeatures.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Works like getRequiredFeatures but uses the optional keys; a miss on either key loads both
	 * maps in one pass.
	 */
	public static List<FeatureMaster> getOptionalFeatures(boolean plan) {

		//pick the cache key for plan or item features
		String optFeatName = "optPlanFeatures";
		if (!plan) {
			optFeatName = "optItemFeatures";
		}
		
		//retrieve optional features from cache
		@SuppressWarnings("unchecked")
		Map<String, FeatureMaster> optionalFeatures = (Map<String, FeatureMaster>) CacheUtilities.getBillingCache(optFeatName);
		if (optionalFeatures == null) {
			initFeatures(plan);
			@SuppressWarnings("unchecked")
			Map<String, FeatureMaster> tmpFeatures =
				(Map<String, FeatureMaster>) CacheUtilities.getBillingCache(optFeatName);
			optionalFeatures = tmpFeatures;
		}
		
		List<FeatureMaster> list = new ArrayList<FeatureMaster>(optionalFeatures.values());
		Collections.sort(list);
		return list;
	}

	/**
	 * Looks in the required map and then in the optional map, so an id in both resolves to the
	 * required feature; a null id returns null at once. Only the required key is checked for a
	 * miss, because initFeatures writes both keys together.
	 */
	public static FeatureMaster getFeature(String featId, boolean plan) {
	    FeatureMaster mst;
	    if (featId == null) return null;
	    
	    String reqFeatName = "reqPlanFeatures";
	    String optFeatName = "optPlanFeatures";
	    if (!plan) {
	        reqFeatName = "reqItemFeatures";
	        optFeatName = "optItemFeatures";
	    }

		//retrieve required features from cache
		@SuppressWarnings("unchecked")
		Map<String, FeatureMaster> reqFeatures = (Map<String, FeatureMaster>) CacheUtilities.getBillingCache(reqFeatName);
		if (reqFeatures == null) {
		    initFeatures(plan);
            @SuppressWarnings("unchecked")
            Map<String, FeatureMaster> tmpFeatures =
                (Map<String, FeatureMaster>) CacheUtilities.getBillingCache(reqFeatName);
            reqFeatures = tmpFeatures;
		}
        
		// Keys are the feature id exactly as read from the row, without trimming, so featId has to
		// match the stored text.
		mst = reqFeatures.get(featId);
		if (mst == null) {
		    //see if it is an optional feature
		    @SuppressWarnings("unchecked")
		    Map<String, FeatureMaster> optionalFeatures = (Map<String, FeatureMaster>) CacheUtilities.getBillingCache(optFeatName);
		    mst = optionalFeatures.get(featId);
		}
	    
	    return mst;
	}
	
	/**
	 * Runs the feature master report for one mode and caches the resulting required and optional
	 * maps; the valid-list map it creates lives only for this load.
	 */
	@SuppressWarnings("unchecked")
	private static void initFeatures(boolean plan) {
		String reqFeatName = "reqPlanFeatures";
		String optFeatName = "optPlanFeatures";
		if (!plan) {
			reqFeatName = "reqItemFeatures";
			optFeatName = "optItemFeatures";
		}
		
		ReportDefinition featureReport = ReportUtilities
				.getReportDefinition("billing_admin.plan_feature_master");
		// A missing report definition goes to handleException before the debug line below reads
		// the definition's group and name.
		if (featureReport == null) {
			DebugUtilities.warnln("no report setup found");
			ExceptionUtilities.handleException(new PClientException(
					"No Feature Report Builder Found"));
		}
		DebugUtilities.debugln("report def found "
				+ featureReport.getReportGroup() + ".."
				+ featureReport.getReportName());

		try {
			List<ReportLimit> rptLimits = featureReport.getReportLimits();
			Map<Object, Object> limits = new HashMap<Object, Object>();
			for (ReportLimit limit : rptLimits) {
				DebugUtilities.debugln("limit found " + limit.getLimitName());
				// Only the limit named planfeature gets a value, "Y" for plans and "N" for items;
				// any other limit is logged and left out of the limit map passed to the query.
				if (limit.getLimitName().equals("planfeature")) {
					if (plan) {
						limits.put(limit, "Y");
					} else {
						limits.put(limit, "N");
					}
				} else {
					DebugUtilities.debugln("unknown limit found "
							+ limit.getLimitName());
				}
			}
			
			List<List<Object>> dataList = ReportUtilities.buildQueryList(
					ReportUtilities.getQuery(featureReport, limits),
					featureReport, limits);
			// When the query returns no list, nothing is cached, so the next getter call runs this
			// load again.
			if (dataList != null) {
			    Map<String, List<FeatureValidList>> featuresValidLists = new HashMap<String, List<FeatureValidList>>();
			    // TreeMaps keep entries ordered by feature id, and a later row with the same id
			    // replaces the earlier one.
			    Map<String, FeatureMaster> reqFeatures = new TreeMap<String, FeatureMaster>();
			    Map<String, FeatureMaster> optionalFeatures = new TreeMap<String, FeatureMaster>();
			    
			    parseFeatureRecords(dataList, reqFeatures, optionalFeatures, featuresValidLists, plan);
			    CacheUtilities.putBillingCache(reqFeatName, reqFeatures);
			    CacheUtilities.putBillingCache(optFeatName, optionalFeatures);
			}
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
	}
	
	/**
	 * Turns report rows into FeatureMaster records and files each one in the required or optional
	 * map. The first row is skipped as a header. Columns are read by position: id, description,
	 * required flag, type, length, decimals, has-dependant flag, list id, sequence, default and
	 * rate-plan flag.
	 */
	private static void parseFeatureRecords(List<List<Object>> dataList, Map<String, FeatureMaster> reqFeatures, 
	        Map<String, FeatureMaster> optionalFeatures, Map<String, List<FeatureValidList>> featuresValidLists, boolean plan) 
	{
		boolean first = true;
		for (List<Object> row : dataList) {
			if (!first) {
				String featureid = (String) row.get(0);
				String desc      = (String) row.get(1);
				        // capitalizeFully lowercases the text and then capitalizes the first
				        // letter and each letter after a listed delimiter, for example "CALL
				        // (FWD)-ON" becomes "Call (Fwd)-On".
				        desc     = WordUtils.capitalizeFully( desc, new char[]{' ', ')', ',', '(', '-', '/', '.'} );
				String req       = (String) row.get(2);
				String type      = (String) row.get(3);
				// Numeric columns arrive as BigDecimal and are narrowed with intValue, which drops
				// any fractional part.
				BigDecimal len   = (BigDecimal) row.get(4);
				BigDecimal dec   = (BigDecimal) row.get(5);
				String hasD      = (String) row.get(6);
				String list      = (String) row.get(7);
				BigDecimal seq   = (BigDecimal) row.get(8);
				String dft       = (String) row.get(9);
				String rpf       = (String) row.get(10);
				
				FeatureMaster rec = new FeatureMaster(
						StringUtils.trimToEmpty(featureid),
						StringUtils.trimToEmpty(desc), 
						TextUtilities.isTrue(req),
						type,
						len.intValue(),
						dec.intValue(),
						TextUtilities.isTrue(hasD),
						StringUtils.trimToEmpty(list),
						seq.intValue(),
						StringUtils.trimToEmpty(dft),
                        TextUtilities.isTrue(rpf));
				
				//see if the feature has a dependant feature
				if (TextUtilities.isTrue(hasD)) {
				    // Runs the dependent-feature report for this one feature; it can add entries
				    // to the shared valid-list map.
				    FeatureUtilities.initDependantFeature(rec, featuresValidLists);
				}
				
				//check valid list
				if (!TextUtilities.isEmpty(list)) {
				    // A list id already in the map reuses the same list instance, so features that
				    // name one list share its values.
				    List<FeatureValidList> listValues = featuresValidLists.get(list);
				    if (listValues != null) {
		                rec.setValidValues(listValues);
				    } else if (StringUtils.contains(list, '<')){
				        //do a system list initialization
				        if (list.equalsIgnoreCase("<itm>")) {
				            // List ids containing '<' are system lists; only "<itm>" (in any case)
				            // is built, and any other system id leaves the feature without valid
				            // values.
				            initItemValidList(rec, featuresValidLists);
				        }
				    } else {
	                    // Not yet loaded, so the valid-list report is run and the result is stored
	                    // under this exact list id.
	                    initValidList(rec, list, featuresValidLists);
				    }
				}
				
				//plans take every feature, items skip the rate plan features
				if (!rec.isRatePlanFeature() && !plan || plan) {
				    // The enclosing condition comes down to plan || !rec.isRatePlanFeature(); the
				    // required flag then chooses the map.
				    if (rec.isRequired()) {
				        reqFeatures.put(featureid, rec);
				    } else {
				        optionalFeatures.put(featureid, rec);
				    }
				}
			}
			// Cleared after the first pass, so only the header row is skipped.
			first = false;
		}
	}
	
	/**
	 * Runs the dependent-feature report limited to this master's feature id and attaches the
	 * parsed dependants to the master.
	 */
	private static void initDependantFeature(FeatureMaster mast, Map<String, List<FeatureValidList>> featuresValidLists) {
		ReportDefinition dependantReport = ReportUtilities.getReportDefinition(
				"billing_admin.plan_dependent_feature_by_feature");
		if (dependantReport == null) {
			DebugUtilities.warnln("no report setup found");
			ExceptionUtilities.handleException(new PClientException(
					"No Dependant Report Builder Found"));
		}
		DebugUtilities.debugln("report def found "
				+ dependantReport.getReportGroup() + ".."
				+ dependantReport.getReportName());
		
        List<ReportLimit> rptLimits = dependantReport.getReportLimits();
        Map<Object, Object> limits = new HashMap<Object, Object>();
        for (ReportLimit limit : rptLimits) {
            DebugUtilities.debugln("limit found " + limit.getLimitName());
            if (limit.getLimitName().equals("featurekey")) {
				// The limit value comes from the master's "feature_id" field through getV.
				limits.put(limit, mast.getV("feature_id"));
            } else {
                DebugUtilities.debugln("unknown limit found "
                        + limit.getLimitName());
            }
        }
        
        try {
            List<List<Object>> dataList = ReportUtilities.buildQueryList(
                    ReportUtilities.getQuery(dependantReport, limits),
                    dependantReport, limits);
            if (dataList != null) {
                DebugUtilities.debugln(" dataList " + dataList.size());
                parseDependantRecords(mast, dataList, featuresValidLists);
            }
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
	}
	
	/**
	 * Builds the dependants of one master from report rows, skipping the header row. The columns
	 * are feature id, dependant value, dependant feature id, description, required flag, type,
	 * length, decimals, list id, sequence and default, but the constructor takes the dependant id
	 * first, then the value, then the owning feature id. The list is sorted and then set on the
	 * master.
	 */
	private static void parseDependantRecords(FeatureMaster mast, List<List<Object>> dataList, Map<String, List<FeatureValidList>> featuresValidLists) {
		boolean first = true;
		// Capacity allows for the rows without the header.
		List<FeatureDependantMaster> values = new ArrayList<FeatureDependantMaster>(dataList.size() - 1);
		for (List<Object> row : dataList) {
			if (!first) {
				String featureid   = (String) row.get(0);
				String depV        = (String) row.get(1);
				String depFeatureId= (String) row.get(2);
				String desc        = (String) row.get(3);
				       desc        = WordUtils.capitalizeFully( desc, new char[]{' ', ')', ',', '(', '-', '/', '.'} );
				String req         = (String) row.get(4);
				String type        = (String) row.get(5);
				BigDecimal len     = (BigDecimal) row.get(6);
				BigDecimal dec     = (BigDecimal) row.get(7);
				String list        = (String) row.get(8);
				BigDecimal seq     = (BigDecimal) row.get(9);
				String dft         = (String) row.get(10);
				
				FeatureDependantMaster rec = new FeatureDependantMaster(
						StringUtils.trimToEmpty(depFeatureId),
						StringUtils.trimToEmpty(depV),
						StringUtils.trimToEmpty(featureid), 
						StringUtils.trimToEmpty(desc), 
						TextUtilities.isTrue(req),
						type,
						len.intValue(),
						dec.intValue(),
						StringUtils.trimToEmpty(list),
						seq.intValue(),
						StringUtils.trimToEmpty(dft));

				//check valid list
				if (!TextUtilities.isEmpty(list)) {
                    // Uses the same valid-list map as the masters, so a list loaded for one
                    // feature is reused by dependants and the other way round.
                    List<FeatureValidList> listValues = featuresValidLists.get(list);
                    if (listValues != null) {
                        rec.setValidValues(listValues);
                    } else if (StringUtils.contains(list, '<')){
                        //do a system list initialization
                        if (list.equalsIgnoreCase("<itm>")) {
                            initItemValidList(rec, featuresValidLists);
                        }
                    } else {
                        initValidList(rec, list, featuresValidLists);
                    }
				}
				
				values.add(rec);
			}
			
			first = false;
		}
		Collections.sort(values);
		mast.setDependantFeatures(values);
	}
	
	/**
	 * The target is typed Object so that one method can serve both FeatureMaster and
	 * FeatureDependantMaster.
	 */
	private static void initValidList(Object mast, String listid, Map<String, List<FeatureValidList>> featuresValidLists) {
		ReportDefinition validListReport = ReportUtilities.getReportDefinition(
				"billing_admin.plan_feature_valid_list_by_id");
		if (validListReport == null) {
			DebugUtilities.warnln("no report setup found");
			ExceptionUtilities.handleException(new PClientException(
					"No Valid List Report Builder Found"));
		}
		DebugUtilities.debugln("report def found "
				+ validListReport.getReportGroup() + ".."
				+ validListReport.getReportName());
		
        List<ReportLimit> rptLimits = validListReport.getReportLimits();
        Map<Object, Object> limits = new HashMap<Object, Object>();
        for (ReportLimit limit : rptLimits) {
            DebugUtilities.debugln("limit found " + limit.getLimitName());
            // Only the listkey limit is filled, with the list id; other limits are logged and
            // ignored.
            if (limit.getLimitName().equals("listkey")) {
				limits.put(limit, listid);
            } else {
                DebugUtilities.debugln("unknown limit found "
                        + limit.getLimitName());
            }
        }
        
        try {
            List<List<Object>> dataList = ReportUtilities.buildQueryList(
                    ReportUtilities.getQuery(validListReport, limits),
                    validListReport, limits);
            if (dataList != null) {
            	parseValidListRecords(mast, listid, dataList, featuresValidLists);
            }
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
	}

	/**
	 * Parses valid-list rows, skipping the header row. The columns are list id, sequence, value
	 * and description, but the constructor takes list id, sequence, value and description in that
	 * order, so the sequence is read from column 1 even though it is declared after the others.
	 */
	private static void parseValidListRecords(Object mast, String listid, List<List<Object>> dataList, Map<String, List<FeatureValidList>> featuresValidLists) {
		boolean first = true;
		List<FeatureValidList> values = new ArrayList<FeatureValidList>(dataList.size() - 1);
		for (List<Object> row : dataList) {
			if (!first) {
				String listId      = (String) row.get(0);
				String value       = (String) row.get(2);
				String desc        = (String) row.get(3);
				       desc        = WordUtils.capitalizeFully( desc, new char[]{' ', ')', ',', '(', '-', '/', '.'} );
				BigDecimal seq     = (BigDecimal) row.get(1);
				
				FeatureValidList rec = new FeatureValidList(
						StringUtils.trimToEmpty(listId),
						seq.intValue(),
						StringUtils.trimToEmpty(value), 
						StringUtils.trimToEmpty(desc));
				values.add(rec);
			}
			
			first = false;
		}
		Collections.sort(values);
		// The list is stored before it is attached, so it stays in the map for reuse even when the
		// target is of neither supported type.
		featuresValidLists.put(listid, values);
		if (mast instanceof FeatureMaster) {
			((FeatureMaster) mast).setValidValues(values);
		} else if (mast instanceof FeatureDependantMaster) {
			((FeatureDependantMaster) mast).setValidValues(values);
		}
	}
	
	private static void initItemValidList(Object mast, Map<String, List<FeatureValidList>> featuresValidLists) {
        List <String> filter = new ArrayList<String>();
        filter.add("T");
        filter.add("P");
        List<Item> items = BillingUtilities.getItemsNonPlansFilteredByType(filter);
		List<FeatureValidList> values = new ArrayList<FeatureValidList>(items.size());
		int seq = 1;
		FeatureValidList rec = new FeatureValidList(
                "",
                seq,
                "",
                "<none selected>");
		values.add(rec);
		seq++;
		for (Item item : items) {			
			rec = new FeatureValidList(
					item.getKey().toString(),
					seq,
					item.getV("item_code"), 
					item.getV("desc"));
			values.add(rec);
			seq++;
		}
		// Stored under the lowercase "<itm>" key, the same key the parsers look up when the list
		// id is written that way.
		featuresValidLists.put("<itm>", values);
		if (mast instanceof FeatureMaster) {
			((FeatureMaster) mast).setValidValues(values);
		} else if (mast instanceof FeatureDependantMaster) {
			((FeatureDependantMaster) mast).setValidValues(values);
		}
	}
}

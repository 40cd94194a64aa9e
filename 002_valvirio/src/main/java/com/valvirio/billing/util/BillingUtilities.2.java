package com.valvirio.billing.util;

import com.valvirio.billing.data.AgentType;
import com.valvirio.billing.data.Bank;
import com.valvirio.billing.data.City;
import com.valvirio.billing.data.Country;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Currency;
import com.valvirio.billing.data.ZipCode;
import com.valvirio.billingadmin.vo.BankValue;
import com.valvirio.billingadmin.vo.CityValue;
import com.valvirio.billingadmin.vo.CountryValue;
import com.valvirio.billingadmin.vo.CountyValue;
import com.valvirio.billingadmin.vo.CreditLevelValue;
import com.valvirio.billingadmin.vo.CurrencyValue;
import com.valvirio.billingadmin.vo.ZIPCodeValue;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that keep lookup tables (cities, countries, counties, currencies, zip codes,
 * banks, credit levels, agent types) in the billing cache under fixed string keys. Each table is
 * loaded from the server on first use, and adds and removes are pushed to any combo models
 * registered for that table.
 */
public class BillingUtilities {

	/**
	 * add the model to the list of models that will be notified when the city list
	 * is changed.. if no list yet, create one
	 **/
	public static void addCityModel(PComboModel model) {
		// The model list lives in the billing cache, so models registered here are notified by
		// addCityCache and removeCityCache for as long as that cache entry exists.
		List<PComboModel> cityModels = (List<PComboModel>) CacheUtilities.getBillingCache("cityModels");
		if (cityModels == null) {
			cityModels = new ArrayList<>();
			CacheUtilities.putBillingCache("cityModels", cityModels);
		}
		cityModels.add(model);
	}

	/**
	 * add the city value to the cache so that it will be seen as a city. If the
	 * cache is empty, will return all cities that exist even though no city codes
	 * were added and accessed
	 **/
	public static void addCityCache(City ct) {
		Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
		if (cityCodes == null) {
			cityCodes = initCityCodes();
		}
		// The map is keyed by the String form of city_code, matching the keys built in
		// initCityCodes.
		String key = ct.getV("city_code");
		// Only a new code is stored and pushed to the models; adding a city whose code is already
		// cached keeps the cached one and changes no model.
		if (!cityCodes.containsKey(key)) {
			cityCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> cityModels = (List<PComboModel>) CacheUtilities.getBillingCache("cityModels");
			if (cityModels != null) {
				for (PComboModel model : cityModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove the city value from the cache so that it will be removed as a city.
	 **/
	public static void removeCityCache(City ct) {
		Map<String, City> cityCodes = (Map<String, City>) CacheUtilities.getBillingCache("cityCodes");
		// When the cities were never loaded there is nothing to remove, and the combo models are
		// left untouched as well.
		if (cityCodes == null) {
			return;
		}
		// The models are told to remove the city even when its code was not in the map.
		cityCodes.remove(ct.getVObject("city_code"));
		// remove it from all the combobox models
		List<PComboModel> cityModels = (List<PComboModel>) CacheUtilities.getBillingCache("cityModels");
		if (cityModels != null) {
			for (PComboModel model : cityModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Loads every city from the server, keyed by city_code, and stores the map in the billing
	 * cache for later calls.
	 */
	private static Map<String, City> initCityCodes() {
		// get all the cities from the server and put into map
		List<CityValue> cityValues = (List<CityValue>) BillingDelegates.get(4);
		Map<String, City> cityCodes = null;
		if (cityValues == null) {
			// Nothing is stored in the cache when the server returns no list, so every later
			// lookup asks the server again until it answers with one.
			cityCodes = Collections.emptyMap();
			return cityCodes;
		}
		// A code that appears twice in the server list keeps only the later entry, since put
		// replaces the earlier one.
		cityCodes = new HashMap(cityValues.size());
		for (CityValue val : cityValues) {
			City data = new City(val);
			cityCodes.put(data.getV("city_code"), data);
		}
		CacheUtilities.putBillingCache("cityCodes", cityCodes);
		return cityCodes;
	}

	/**
	 * The tree is built once from a sorted snapshot of the cache; later adds or removes do not
	 * change it.
	 */
	public static PTreeModel getCountryCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("countries", "country");
		PTreeModel countryModel = new PTreeModel(root);
		for (Country ct : getCountryCodes()) {
			PDataTreeNode node = new PDataTreeNode(ct);
			root.add(node);
		}
		return countryModel;
	}
	/**
	 * Returns a new list sorted by the natural order of Country, so callers may reorder it without
	 * touching the cache.
	 */
	public static List<Country> getCountryCodes() {
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		if (countryCodes == null) {
			countryCodes = initCountryCodes();
		}
		List<Country> list = new ArrayList<>(countryCodes.values());
		Collections.sort(list);
		return list;
	}

	public static Country getCountry(String ctCode) {
		if (ctCode == null) {
			return null;
		}
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		if (countryCodes == null) {
			countryCodes = initCountryCodes();
		}
		// The code is trimmed before lookup, so "US " and "US" find the same entry; a null code
		// returns null without loading the cache.
		return countryCodes.get(ctCode.trim());
	}

	/**
	 * add the country to the cache
	 */
	public static void addCountryCache(Country ct) {
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		if (countryCodes == null) {
			countryCodes = initCountryCodes();
		}
		String key = ct.getV("country_code");
		// Duplicate codes are ignored: the first country stays and no model is notified.
		if (!countryCodes.containsKey(key)) {
			countryCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> countryModels = (List<PComboModel>) CacheUtilities.getBillingCache("countryModels");
			if (countryModels != null) {
				for (PComboModel model : countryModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove the country from the cache
	 */
	public static void removeCountryCache(Country ct) {
		Map<String, Country> countryCodes = (Map<String, Country>) CacheUtilities.getBillingCache("countryCodes");
		// With no loaded table there is nothing to remove and the models are not touched.
		if (countryCodes == null) {
			return;
		}
		countryCodes.remove(ct.getVObject("country_code"));
		// remove it from all the combobox models
		List<PComboModel> countryModels = (List<PComboModel>) CacheUtilities.getBillingCache("countryModels");
		if (countryModels != null) {
			for (PComboModel model : countryModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Loads every country from the server, keyed by country_code, and caches the map.
	 */
	private static Map<String, Country> initCountryCodes() {
		// get all the countries from the server and put into map
		List<CountryValue> countryValues = (List<CountryValue>) BillingDelegates.get(112);
		Map<String, Country> countryCodes = null;
		if (countryValues == null) {
			countryCodes = Collections.emptyMap();
			return countryCodes;
		}
		countryCodes = new HashMap(countryValues.size());
		for (CountryValue val : countryValues) {
			Country data = new Country(val);
			countryCodes.put(data.getV("country_code"), data);
		}
		CacheUtilities.putBillingCache("countryCodes", countryCodes);
		return countryCodes;
	}

	public static PTreeModel getCountyCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("counties", "county");
		PTreeModel countyModel = new PTreeModel(root);
		for (County ct : getCountyCodes()) {
			PDataTreeNode node = new PDataTreeNode(ct);
			root.add(node);
		}
		return countyModel;
	}

	public static List<County> getCountyCodes() {
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			countyCodes = initCountyCodes();
		}
		List<County> list = new ArrayList<>(countyCodes.values());
		Collections.sort(list);
		return list;
	}

	public static County getCounty(String ctCode) {
		if (ctCode == null) {
			return null;
		}
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			countyCodes = initCountyCodes();
		}
		// Trimmed as in getCountry, so surrounding blanks do not stop a match.
		return countyCodes.get(ctCode.trim());
	}

	/**
	 * add the model to the list of models that will be notified when the county
	 * list is changed.. if no list yet, create one
	 **/
	public static void addCountyModel(PComboModel model) {
		List<PComboModel> countyModels = (List<PComboModel>) CacheUtilities.getBillingCache("countyModels");
		if (countyModels == null) {
			countyModels = new ArrayList<>();
			CacheUtilities.putBillingCache("countyModels", countyModels);
		}
		countyModels.add(model);
	}

	/**
	 * add the county value to the cache so that it will be seen as a county. If the
	 * cache is empty, will return all counties that exist even though no county
	 * codes were added and accessed
	 **/
	public static void addCountyCache(County ct) {
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			countyCodes = initCountyCodes();
		}
		String key = ct.getV("county_code");
		// Only a new county code is stored and sent to the registered models.
		if (!countyCodes.containsKey(key)) {
			countyCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> countyModels = (List<PComboModel>) CacheUtilities.getBillingCache("countyModels");
			if (countyModels != null) {
				for (PComboModel model : countyModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove the county value from the cache so that it will be removed as a
	 * county.
	 **/
	public static void removeCountyCache(County ct) {
		Map<String, County> countyCodes = (Map<String, County>) CacheUtilities.getBillingCache("countyCodes");
		if (countyCodes == null) {
			return;
		}
		countyCodes.remove(ct.getVObject("county_code"));
		// remove it from all the combobox models
		List<PComboModel> countyModels = (List<PComboModel>) CacheUtilities.getBillingCache("countyModels");
		if (countyModels != null) {
			for (PComboModel model : countyModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Loads every county from the server, keyed by county_code, and caches the map.
	 */
	private static Map<String, County> initCountyCodes() {
		// get all the counties from the server and put into map
		List<CountyValue> countyValues = (List<CountyValue>) BillingDelegates.get(5);
		Map<String, County> countyCodes = null;
		if (countyValues == null) {
			countyCodes = Collections.emptyMap();
			return countyCodes;
		}
		countyCodes = new HashMap(countyValues.size());
		for (CountyValue val : countyValues) {
			County data = new County(val);
			countyCodes.put(data.getV("county_code"), data);
		}
		CacheUtilities.putBillingCache("countyCodes", countyCodes);
		return countyCodes;
	}

	public static PTreeModel getCurrencyCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("currencies", "currency");
		PTreeModel currencyModel = new PTreeModel(root);

		for (Currency ct : getCurrencyCodes()) {
			PDataTreeNode node = new PDataTreeNode(ct);
			root.add(node);
		}
		return currencyModel;
	}

	public static List<Currency> getCurrencyCodes() {
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			currencyCodes = initCurrencyCodes();
		}
		List<Currency> list = new ArrayList<>(currencyCodes.values());
		Collections.sort(list);
		return list;
	}

	public static Currency getCurrency(String ctCode) {
		if (ctCode == null) {
			return null;
		}
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			currencyCodes = initCurrencyCodes();
		}
		// Trimmed before lookup; a null code returns null before any server call.
		return currencyCodes.get(ctCode.trim());
	}

	/**
	 * Add the new currency value to this list of currencies and anyone using this
	 * cache will see it.
	 **/
	public static void addCurrencyCache(Currency ct) {
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			currencyCodes = initCurrencyCodes();
		}
		String key = ct.getV("currency_code");
		// A currency whose code is already cached is neither replaced nor sent to the models.
		if (!currencyCodes.containsKey(key)) {
			currencyCodes.put(key, ct);
			// add it to all the combobox models
			List<PComboModel> currencyModels = (List<PComboModel>) CacheUtilities.getBillingCache("currencyModels");
			if (currencyModels != null) {
				for (PComboModel model : currencyModels) {
					model.addElement(ct, ct.getKey());
				}
			}
		}
	}

	/**
	 * remove from currency list.
	 **/
	public static void removeCurrencyCache(Currency ct) {
		Map<String, Currency> currencyCodes = (Map<String, Currency>) CacheUtilities.getBillingCache("currencyCodes");
		if (currencyCodes == null) {
			return;
		}
		// remove from this list of currency keys
		currencyCodes.remove(ct.getVObject("currency_code"));
		// remove it from all the combobox models
		List<PComboModel> currencyModels = (List<PComboModel>) CacheUtilities.getBillingCache("currencyModels");
		if (currencyModels != null) {
			for (PComboModel model : currencyModels) {
				model.removeElement(ct, ct.getKey());
			}
		}
	}

	/**
	 * Loads every currency from the server, keyed by currency_code, and caches the map.
	 */
	private static Map<String, Currency> initCurrencyCodes() {
		// get all the currency codes from the server and put into map
		List<CurrencyValue> currencyValues = (List<CurrencyValue>) BillingDelegates.get(113);
		Map<String, Currency> currencyCodes = null;
		if (currencyValues == null) {
			currencyCodes = Collections.emptyMap();
			return currencyCodes;
		}
		currencyCodes = new HashMap(currencyValues.size());
		for (CurrencyValue val : currencyValues) {
			Currency data = new Currency(val);
			currencyCodes.put(data.getV("currency_code"), data);
		}
		CacheUtilities.putBillingCache("currencyCodes", currencyCodes);
		return currencyCodes;
	}

	public static PTreeModel getZipCodesTree() {
		PLabelTreeNode root = new PLabelTreeNode("zip_codes", "zip_code");
		PTreeModel model = new PTreeModel(root);
		for (ZipCode cd : getZipCodes()) {
			PDataTreeNode node = new PDataTreeNode(cd);
			root.add(node);
		}
		return model;
	}

	public static List<ZipCode> getZipCodes() {
		// Zip codes are keyed by Integer, not by String like the other tables.
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			zipCodes = initZipCodes();
		}
		List<ZipCode> list = new ArrayList<>(zipCodes.values());
		Collections.sort(list);
		return list;
	}

	public static ZipCode getZipCode(Integer zip) {
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			zipCodes = initZipCodes();
		}
		// A null zip or an unknown zip gives null.
		return zipCodes.get(zip);
	}

	// get the zip code without checking the cache
	public static ZipCode getZipCodeNonCache(Integer zip) {
		// Goes to the server on every call and does not add the result to the cache.
		ZIPCodeValue val = (ZIPCodeValue) BillingDelegates.get(36, zip);
		if (val == null) {
			return null;
		}
		return new ZipCode(val);
	}

	public static void addZipCache(ZipCode cd) {
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			zipCodes = initZipCodes();
		}
		// The zip_code value must be an Integer; any other type fails the cast below with a
		// ClassCastException.
		Object key = cd.getVObject("zip_code");
		// Only a new zip code is stored and sent to the models.
		if (!zipCodes.containsKey(key)) {
			zipCodes.put((Integer) key, cd);
			// add it to all the combobox models
			List<PComboModel> zipCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("zipCodeModels");
			if (zipCodeModels != null) {
				for (PComboModel model : zipCodeModels) {
					model.addElement(cd, cd.getKey());
				}
			}
		}
	}

	public static void removeZipCache(ZipCode cd) {
		Map<Integer, ZipCode> zipCodes = (Map<Integer, ZipCode>) CacheUtilities.getBillingCache("zipCodes");
		if (zipCodes == null) {
			return;
		}
		zipCodes.remove(cd.getVObject("zip_code"));
		// remove it from all the combobox models
		List<PComboModel> zipCodeModels = (List<PComboModel>) CacheUtilities.getBillingCache("zipCodeModels");
		if (zipCodeModels != null) {
			for (PComboModel model : zipCodeModels) {
				model.removeElement(cd, cd.getKey());
			}
		}
	}

	/**
	 * Loads every zip code from the server, keyed by its Integer zip_code, and caches the map.
	 */
	private static Map<Integer, ZipCode> initZipCodes() {
		// get all the zip codes from the server and put into map
		List<ZIPCodeValue> values = (List<ZIPCodeValue>) BillingDelegates.get(36);
		Map<Integer, ZipCode> zipCodes = null;
		if (values == null) {
			// Not cached, as in the other init methods, so the next zip lookup retries the server.
			zipCodes = Collections.emptyMap();
			return zipCodes;
		}
		DebugUtilities.debugln("  zip codes returned " + values.size());
		zipCodes = new HashMap(values.size());
		for (ZIPCodeValue val : values) {
			ZipCode data = new ZipCode(val);
			zipCodes.put((Integer) data.getVObject("zip_code"), data);
		}
		CacheUtilities.putBillingCache("zipCodes", zipCodes);
		return zipCodes;
	}

	public static PTreeModel getBanksTree() {
		PLabelTreeNode root = new PLabelTreeNode("banks", "bank");
		PTreeModel cityModel = new PTreeModel(root);
		for (Bank bk : getBanks()) {
			PDataTreeNode node = new PDataTreeNode(bk);
			root.add(node);
		}
		return cityModel;
	}
	/**
	 * Returns a new sorted list of all cached banks.
	 */
	public static List<Bank> getBanks() {
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		if (banks == null) {
			banks = initBanks();
		}
		List<Bank> list = new ArrayList<>(banks.values());
		Collections.sort(list);
		return list;
	}

	public static Bank getBank(String bankCode) {
		if (bankCode == null) {
			return null;
		}
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		if (banks == null) {
			banks = initBanks();
		}
		// Unlike the country, county and currency lookups, the code is not trimmed, so it must
		// match the routing number exactly.
		return banks.get(bankCode);
	}

	public static void addBankCache(Bank bank) {
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		if (banks == null) {
			banks = initBanks();
		}
		String key = bank.getV("transit_routing_number");
		// Unlike the other add methods, this always replaces an existing bank with the same
		// routing number and notifies no combo models.
		banks.put(key, bank);
	}

	public static void removeBankCache(Bank bank) {
		Map<String, Bank> banks = (Map<String, Bank>) CacheUtilities.getBillingCache("banks");
		// Nothing to remove when the banks were never loaded.
		if (banks == null) {
			return;
		}
		banks.remove(bank.getVObject("transit_routing_number"));
	}

	/**
	 * Loads every bank from the server, keyed by transit_routing_number, and caches the map.
	 */
	private static Map<String, Bank> initBanks() {
		// get all the banks from the server and put into map
		List<BankValue> values = (List<BankValue>) BillingDelegates.get(70);
		Map<String, Bank> banks = null;
		if (values == null) {
			banks = Collections.emptyMap();
			return banks;
		}
		banks = new HashMap(values.size());
		for (BankValue val : values) {
			Bank data = new Bank(val);
			banks.put(data.getV("transit_routing_number"), data);
		}

		CacheUtilities.putBillingCache("banks", banks);
		return banks;
	}

	public static PTreeModel getCreditLevelsTree() {
		PLabelTreeNode root = new PLabelTreeNode("credit_levels", "credit_level");
		PTreeModel model = new PTreeModel(root);
		for (CreditLevel cl : getCreditLevels()) {
			PDataTreeNode node = new PDataTreeNode(cl);
			root.add(node);
		}
		return model;
	}

	public static List<CreditLevel> getCreditLevels() {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			creditLevels = initCreditLevels();
		}
		List<CreditLevel> list = new ArrayList<>(creditLevels.values());
		Collections.sort(list);
		return list;
	}

	public static CreditLevel getCreditLevel(String level) {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			creditLevels = initCreditLevels();
		}
		// No null check here: a null level is looked up like any other key and normally gives
		// null.
		return creditLevels.get(level);
	}

	public static void addCreditLevelCache(CreditLevel cd) {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			creditLevels = initCreditLevels();
		}
		String key = cd.getV("credit_level");
		// An existing level is kept; there are no combo models for credit levels, so nothing else
		// is notified.
		if (!creditLevels.containsKey(key)) {
			creditLevels.put(key, cd);
		}
	}

	public static void removeCreditLevelCache(CreditLevel cd) {
		Map<String, CreditLevel> creditLevels = (Map<String, CreditLevel>) CacheUtilities
				.getBillingCache("creditLevels");
		if (creditLevels == null) {
			return;
		}
		creditLevels.remove(cd.getVObject("credit_level"));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, CreditLevel> initCreditLevels() {
		// Loads every credit level from the server, keyed by the String form of credit_level, and
		// caches the map.
		List<CreditLevelValue> values = (List<CreditLevelValue>) BillingDelegates.get(78);
		Map<String, CreditLevel> creditLevels = null;
		if (values == null) {
			creditLevels = Collections.emptyMap();
			return creditLevels;
		}
		DebugUtilities.debugln("  levels returned " + values.size());
		creditLevels = new HashMap(values.size());
		for (CreditLevelValue val : values) {
			CreditLevel data = new CreditLevel(val);
			creditLevels.put(data.getV("credit_level"), data);
		}
		CacheUtilities.putBillingCache("creditLevels", creditLevels);
		return creditLevels;
	}

	public static PTreeModel getAgentTypeTree() {
		PLabelTreeNode root = new PLabelTreeNode("agent_types", "agent_type");
		PTreeModel model = new PTreeModel(root);
		for (AgentType data : getAgentTypeCodes()) {
			PDataTreeNode node = new PDataTreeNode(data);
			root.add(node);
		}
		return model;
	}

	public static List<AgentType> getAgentTypeCodes() {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			agentTypeCodes = initAgentTypeCodes();
		}
		List<AgentType> list = new ArrayList<>(agentTypeCodes.values());
		Collections.sort(list);
		return list;
	}

	public static AgentType getAgentType(Integer type) {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			agentTypeCodes = initAgentTypeCodes();
		}
		// A null or unknown type gives null.
		return agentTypeCodes.get(type);
	}

	/**
	 * add the model to the list of models that will be notified when the agenttype
	 * list is changed.. if no list yet, create one
	 **/
	public static void addAgentTypeModel(PComboModel model) {
		List<PComboModel> agentTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("agentTypeModels");
		if (agentTypeModels == null) {
			agentTypeModels = new ArrayList<>();
			CacheUtilities.putBillingCache("agentTypeModels", agentTypeModels);
		}
		agentTypeModels.add(model);
	}

	/**
	 * add the agent type value to the cache so that it will be seen as an agent
	 * type. If the cache is empty, will return all agent types that exist even
	 * though no agent type codes were added and accessed
	 **/
	public static void addAgentTypeCache(AgentType at) {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			agentTypeCodes = initAgentTypeCodes();
		}
		// The agent_type_code value must be an Integer for the cast below; only a new code is
		// stored and sent to the models.
		Object key = at.getVObject("agent_type_code");
		if (!agentTypeCodes.containsKey(key)) {
			agentTypeCodes.put((Integer) key, at);
			// add it to all the combobox models
			List<PComboModel> agentTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("agentTypeModels");
			if (agentTypeModels != null) {
				for (PComboModel model : agentTypeModels) {
					model.addElement(at, at.getKey());
				}
			}
		}
	}

	/**
	 * remove the agent type value from the cache so that it will be removed as an
	 * agent type.
	 **/
	public static void removeAgentTypeCache(AgentType at) {
		Map<Integer, AgentType> agentTypeCodes = (Map<Integer, AgentType>) CacheUtilities
				.getBillingCache("agentTypeCodes");
		if (agentTypeCodes == null) {
			// Nothing to remove when the agent types were never loaded, and the models are left as
			// they are.
			return;
		}
		// The models are notified even if the code was not cached.
		agentTypeCodes.remove(at.getVObject("agent_type_code"));
		// remove it from all the combobox models
		List<PComboModel> agentTypeModels = (List<PComboModel>) CacheUtilities.getBillingCache("agentTypeModels");
		if (agentTypeModels != null) {
			for (PComboModel model : agentTypeModels) {
				model.removeElement(at, at.getKey());
			}
		}
	}

}

package com.valvirio.util;

import com.valvirio.data.KV;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.vo.AppValidationFieldValue;
import com.valvirio.util.vo.AppValidationLinkValue;
import com.valvirio.util.vo.AppValidationRuleValue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.GenericValidator;

/**
 * Validates data against the rules kept in the validation tables. A field record names a location
 * and a field, a rule record names a check with its benchmarks and error message, and link records
 * join fields to rules. The location of a data element is its group and element name joined by a
 * dot, e.g. "cus_admin.customer_master"; any other object is validated under its class name.
 * <p>
 * A field's value is read from the object through its getter (getX or isX for field x), else
 * through KV.getV; a dotted name such as "dataObject.state_code" reads along the path. The rules
 * are: required (a value that is not null, blank or false), mask (matches the regular expression
 * in benchmark 1), minlength and maxlength (benchmark 1), range (a number from benchmark 1 to
 * benchmark 2) and creditcard. Except for required, an empty value passes.
 */
public class ValidationUtil {

	/**
	 * Field records by location and field name; null until the tables are loaded.
	 */
	private static Map<String, Map<String, AppValidationFieldValue>> fields = null;

	/**
	 * The rules linked to each field record, in link order.
	 */
	private static Map<Integer, List<AppValidationRuleValue>> fieldRules = null;

	/**
	 * Loads the validation tables from the server, replacing what was loaded before. A failed
	 * load is reported and leaves no rules, so nothing fails validation.
	 */
	public static synchronized void getResources() {
		Map<String, Map<String, AppValidationFieldValue>> newFields = new HashMap<String, Map<String, AppValidationFieldValue>>();
		Map<Integer, List<AppValidationRuleValue>> newFieldRules = new HashMap<Integer, List<AppValidationRuleValue>>();
		try {
			List<AppValidationFieldValue> fieldValues = DelegateUtilities.getUtilitiesDelegate().selectAppValidationFields();
			List<AppValidationRuleValue> ruleValues = DelegateUtilities.getUtilitiesDelegate().selectAppValidationRules();
			List<AppValidationLinkValue> linkValues = DelegateUtilities.getUtilitiesDelegate().selectAppValidationLinks();

			for (AppValidationFieldValue field : fieldValues) {
				String location = StringUtils.trimToEmpty(field.getLocation());
				Map<String, AppValidationFieldValue> locationFields = newFields.get(location);
				if (locationFields == null) {
					locationFields = new LinkedHashMap<String, AppValidationFieldValue>();
					newFields.put(location, locationFields);
				}
				locationFields.put(StringUtils.trimToEmpty(field.getFieldName()), field);
			}
			Map<Integer, AppValidationRuleValue> rules = new HashMap<Integer, AppValidationRuleValue>();
			for (AppValidationRuleValue rule : ruleValues) {
				rules.put(rule.getRecordId(), rule);
			}
			// A link to a rule that is not loaded is skipped.
			for (AppValidationLinkValue link : linkValues) {
				AppValidationRuleValue rule = rules.get(link.getRuleRecordId());
				if (rule != null) {
					List<AppValidationRuleValue> linked = newFieldRules.get(link.getFieldRecordId());
					if (linked == null) {
						linked = new ArrayList<AppValidationRuleValue>();
						newFieldRules.put(link.getFieldRecordId(), linked);
					}
					linked.add(rule);
				}
			}
			DebugUtilities.debugln("validation rules loaded for " + newFields.size() + " locations");
		} catch (Exception e) {
			newFields.clear();
			newFieldRules.clear();
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
		}
		fields = newFields;
		fieldRules = newFieldRules;
	}

	/**
	 * The rules on one field of a data element; empty when the field has none. Input widgets use
	 * this to mark a field as required.
	 */
	public static List<AppValidationRuleValue> getValidateInfo(String group, String elementName, String key) {
		AppValidationFieldValue field = getFields(group + "." + elementName).get(StringUtils.trimToEmpty(key));
		return getRules(field);
	}

	/**
	 * Validates the object against the rules of the location and returns one message for each
	 * field that fails, in field order: the field's label and the failed rule's error message, both
	 * translated. The list is empty when everything passes.
	 */
	public static List<String> validate(String location, Object obj) {
		List<String> messages = new ArrayList<String>();
		for (AppValidationFieldValue field : getFields(location).values()) {
			List<AppValidationRuleValue> rules = getRules(field);
			if (rules.isEmpty()) {
				continue;
			}
			Object value = getValue(obj, StringUtils.trimToEmpty(field.getFieldName()));
			for (AppValidationRuleValue rule : rules) {
				if (!isValid(rule, value)) {
					String label = PTranslationState.translateText(StringUtils.trimToEmpty(field.getFieldLabel()));
					String message = PTranslationState.translateText(StringUtils.trimToEmpty(rule.getErrorMessage()));
					messages.add(label.length() > 0 ? label + ": " + message : message);
					break;
				}
			}
		}
		return messages;
	}

	/**
	 * Validates the object under its own location and shows the failures in one error dialog.
	 *
	 * @return true when the object passes
	 */
	public static boolean validateHandleExceptions(Object obj) {
		return validateHandleExceptions(obj, false);
	}

	/**
	 * As validateHandleExceptions(Object), but quiet leaves the failures unshown.
	 */
	public static boolean validateHandleExceptions(Object obj, boolean quiet) {
		String location = (obj instanceof PDataElement)
				? ((PDataElement) obj).getGroup() + "." + ((PDataElement) obj).getElementName()
				: obj.getClass().getName();
		List<String> messages = validate(location, obj);
		if (messages.isEmpty()) {
			return true;
		}
		DebugUtilities.debugln("validation failed for " + location + " " + messages);
		if (!quiet) {
			StringBuffer errMsg = new StringBuffer("<HTML>");
			for (String message : messages) {
				errMsg.append(message);
				errMsg.append("<BR>");
			}
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), errMsg.toString(),
					PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}

	/**
	 * Checks the card number held in the object's field: digits only, a known card type and a
	 * valid check digit.
	 */
	public static boolean validateCreditCard(Object obj, String fieldName) {
		Object value = getValue(obj, fieldName);
		return value != null && GenericValidator.isCreditCard(value.toString().trim());
	}

	private static Map<String, AppValidationFieldValue> getFields(String location) {
		if (fields == null) {
			getResources();
		}
		Map<String, AppValidationFieldValue> locationFields = fields.get(StringUtils.trimToEmpty(location));
		return locationFields == null ? Collections.<String, AppValidationFieldValue>emptyMap() : locationFields;
	}

	private static List<AppValidationRuleValue> getRules(AppValidationFieldValue field) {
		List<AppValidationRuleValue> rules = (field == null) ? null : fieldRules.get(field.getRecordId());
		return rules == null ? Collections.<AppValidationRuleValue>emptyList() : rules;
	}

	private static boolean isValid(AppValidationRuleValue rule, Object value) {
		String ruleName = StringUtils.trimToEmpty(rule.getRuleName()).toLowerCase();
		String text = (value == null) ? "" : value.toString().trim();
		if (ruleName.equals("required")) {
			return text.length() > 0 && !Boolean.FALSE.equals(value);
		}
		if (text.length() == 0) {
			return true;
		}
		String benchMark1 = StringUtils.trimToEmpty(rule.getBenchMark1());
		String benchMark2 = StringUtils.trimToEmpty(rule.getBenchMark2());
		if (ruleName.equals("mask")) {
			return GenericValidator.matchRegexp(text, benchMark1);
		} else if (ruleName.equals("minlength")) {
			return GenericValidator.minLength(text, Integer.parseInt(benchMark1));
		} else if (ruleName.equals("maxlength")) {
			return GenericValidator.maxLength(text, Integer.parseInt(benchMark1));
		} else if (ruleName.equals("range")) {
			return GenericValidator.isDouble(text) && GenericValidator.isInRange(Double.parseDouble(text),
					Double.parseDouble(benchMark1), Double.parseDouble(benchMark2));
		} else if (ruleName.equals("creditcard")) {
			return GenericValidator.isCreditCard(text);
		}
		DebugUtilities.warnln("unknown validation rule " + ruleName);
		return true;
	}

	/**
	 * Reads a field through the getter of that name, else through KV.getV; null when neither
	 * gives it.
	 */
	private static Object getValue(Object obj, String fieldName) {
		int dot = fieldName.indexOf('.');
		if (dot > 0) {
			return getValue(getValue(obj, fieldName.substring(0, dot)), fieldName.substring(dot + 1));
		}
		if (obj == null) {
			return null;
		}
		String name = StringUtils.capitalize(fieldName);
		for (String prefix : new String[] { "get", "is" }) {
			try {
				Method getter = obj.getClass().getMethod(prefix + name);
				getter.setAccessible(true);
				return getter.invoke(obj);
			} catch (NoSuchMethodException e) {
				// try the next form
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
				return null;
			}
		}
		return (obj instanceof KV) ? ((KV) obj).getV(fieldName) : null;
	}
}

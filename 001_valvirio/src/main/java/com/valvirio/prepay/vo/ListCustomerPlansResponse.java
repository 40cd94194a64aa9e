/*
 * Reads and builds the reply to a plan-list request. Each plan_record child of xmlRoot is wrapped
 * in a CustomerPlanInformation that reads and writes that element in place. getPlanInformation
 * collects the records and drops a "*END" sentinel record. It also resets hasMorePlans, so
 * hasMorePlans only reflects the document after that method has been called. addPlanInformation
 * appends a wrapped record, first moving it out of any tree it already belongs to.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ListCustomerPlansResponse extends AbstractResponse {

	/**
	 * Wraps one plan element. The no-arg constructor builds a detached plan_record element with
	 * defaults. The other constructor keeps the given element without copying it, so setters
	 * change that element in place.
	 */
	public static class CustomerPlanInformation implements Serializable {

		/**
		 * The wrapped plan_record element; every accessor reads or writes its children directly.
		 */
		private Element planRoot;


		/**
		 * A new record has plan_id "-1", zero amounts and empty text fields, and it is not
		 * attached to any document until it is passed to addPlanInformation.
		 */
		public CustomerPlanInformation () {
			planRoot = new Element("plan_record");

			Element elem = new Element("plan_id");
			elem.setText("-1");
			planRoot.addContent(elem);

			elem = new Element("plan");
			elem.setText("");
			planRoot.addContent(elem);

			elem = new Element("plan_status");
			elem.setText("");
			planRoot.addContent(elem);

			elem = new Element("used_amount");
			elem.setText("0");
			planRoot.addContent(elem);

			elem = new Element("remaining");
			elem.setText("0");
			planRoot.addContent(elem);

			elem = new Element("effective_date");
			elem.setText("");
			planRoot.addContent(elem);

			elem = new Element("end_date");
			elem.setText("");
			planRoot.addContent(elem);

		}

		public CustomerPlanInformation (Element planRoot) {
			super();
			this.planRoot = planRoot;
		}


		public String getPlanId () {
			String idStr = planRoot.getChildText("plan_id");
			if (StringUtils.isEmpty(idStr)) return "";
			return idStr;
		}


		public void setPlanId (String id) {
			Element idElem = planRoot.getChild("plan_id");
			if (idElem==null) {
				idElem = new Element("plan_id");
				planRoot.addContent(idElem);
			}
			if (id==null) {
				idElem.setText("");
			} else {
				idElem.setText(id);
			}
		}

		public String getPlanCode () {
			String planCodeStr = planRoot.getChildText("plan");
			if (StringUtils.isEmpty(planCodeStr)) return "";
			return planCodeStr;
		}


		public void setPlanCode (String code) {
			Element planCodeElem = planRoot.getChild("plan");
			if (planCodeElem==null) {
				planCodeElem = new Element("plan");
				planRoot.addContent(planCodeElem);
			}
			if (code==null) {
				planCodeElem.setText("");
			} else {
				planCodeElem.setText(code);
			}
		}

		public String getPlanStatus () {
			String planStatusStr = planRoot.getChildText("plan_status");
			if (StringUtils.isEmpty(planStatusStr)) return "";
			return planStatusStr;
		}


		public void setPlanStatus (String status) {
			Element planStatusElem = planRoot.getChild("plan_status");
			if (planStatusElem==null) {
				planStatusElem = new Element("plan_status");
				planRoot.addContent(planStatusElem);
			}
			if (status==null) {
				planStatusElem.setText("");
			} else {
				planStatusElem.setText(status);
			}
		}

		/**
		 * Reads the used_value child. A record built by the no-arg constructor has no used_value
		 * child, so it reports 0 until setUsedAmount creates one.
		 */
		public BigDecimal getUsedAmount () {
			String usedStr = planRoot.getChildText("used_value");
			if (StringUtils.isEmpty(usedStr)) return BigDecimal.valueOf(0);
			return new BigDecimal(usedStr);
		}

		public void setUsedAmount (BigDecimal used) {
			Element usedElem = planRoot.getChild("used_value");
			if (usedElem==null) {
				usedElem = new Element("used_value");
				planRoot.addContent(usedElem);
			}
			if (used==null) {
				usedElem.setText("");
			} else {
				usedElem.setText(used.toString());
			}
		}

		/**
		 * Empty gives 0; other text must be a valid BigDecimal literal, or new BigDecimal throws
		 * NumberFormatException.
		 */
		public BigDecimal getRemainAmount () {
			String remainStr = planRoot.getChildText("remaining");
			if (StringUtils.isEmpty(remainStr)) return BigDecimal.valueOf(0);
			return new BigDecimal(remainStr);
		}

		public void setRemainAmount (BigDecimal remain) {
			Element remainElem = planRoot.getChild("remaining");
			if (remainElem==null) {
				remainElem = new Element("remaining");
				planRoot.addContent(remainElem);
			}
			if (remain==null) {
				remainElem.setText("");
			} else {
				remainElem.setText(remain.toString());
			}
		}

		/**
		 * Uses the same static dateFormat and dateFormatIn pair as the outer response. A missing
		 * or unparseable date gives null.
		 */
		public Date getEffectiveDate () {
			String effectiveStr = planRoot.getChildText("effective_date");
			if (StringUtils.isEmpty(effectiveStr)) return null;
			try {
				return dateFormat.parse(effectiveStr);
			} catch (ParseException ex) {
				return null;
			}
		}

		public void setEffectiveDate (Date effective) {
			Element effectiveElem = planRoot.getChild("effective_date");
			if (effectiveElem==null) {
				effectiveElem = new Element("effective_date");
				planRoot.addContent(effectiveElem);
			}
			if (effective==null) {
				effectiveElem.setText("");
			} else {
				effectiveElem.setText(dateFormatIn.format(effective));
			}
		}

		public Date getEndDate () {
			String endStr = planRoot.getChildText("end_date");
			if (StringUtils.isEmpty(endStr)) return null;
			try {
				return dateFormat.parse(endStr);
			} catch (ParseException ex) {
				return null;
			}
		}

		public void setEndDate (Date end) {
			Element endElem = planRoot.getChild("end_date");
			if (endElem==null) {
				endElem = new Element("end_date");
				planRoot.addContent(endElem);
			}
			if (end==null) {
				endElem.setText("");
			} else {
				endElem.setText(dateFormatIn.format(end));
			}
		}

		/**
		 * Returns the live element, not a copy, so changes made through it show up in whatever
		 * document holds it.
		 */
		public Element getPlanRoot () {
			return planRoot;
		}

		/**
		 * Points the wrapper at a different element; later getters and setters act only on the new
		 * one.
		 */
		public void setPlanRoot (Element planRoot) {
			this.planRoot = planRoot;
		}

	}


	/**
	 * Starts true and is recomputed by every call to getPlanInformation.
	 */
	protected boolean hasMorePlans = true;


	public ListCustomerPlansResponse () {
		super();

		xmlRoot = new Element("list_customer_plans_response");
		xmlDoc = new Document(xmlRoot);

		Element elem = new Element("returnsts");
		elem.setText("-1");
		xmlRoot.addContent(elem);

		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);
	}

	public ListCustomerPlansResponse(String xmlData) throws PrepayFacadeException {
		super(xmlData);
	}

	public List<CustomerPlanInformation> getPlanInformation () {
		// The flag is reset to true before each scan. For example, records A, B and *END return
		// [A, B] with the flag false. Records A and B alone return [A, B] with the flag true, and
		// no records return an empty list with the flag false.
		hasMorePlans = true;
		@SuppressWarnings("unchecked")
		List<Element> planElem = xmlRoot.getChildren("plan_record");
		if ((planElem==null) || (planElem.size()<=0)) {
			hasMorePlans = false;
			// Collections.emptyList is immutable, so callers must not add to the result in this
			// case.
			return Collections.<CustomerPlanInformation>emptyList();
		}
		List<CustomerPlanInformation> plans = new ArrayList<CustomerPlanInformation>(planElem.size());
		for (Element elem : planElem) {
			// Each wrapper shares its element with this document, so setters called on a returned
			// plan change this response.
			CustomerPlanInformation plan = new CustomerPlanInformation(elem);
			// the "*END" record marks the last page and is not a real plan
			if (plan.getPlanCode().equalsIgnoreCase("*END")) {
				hasMorePlans = false;
			} else {
				plans.add(plan);
			}
		}
		return plans;
	}

	public void addPlanInformation (CustomerPlanInformation plan) {
		// JDOM refuses to add an element that already has a parent, so a plan taken from another
		// response is detached from that response's tree and moved into this one.
		if (plan.getPlanRoot().getParent()!=null) {
			plan.getPlanRoot().detach();
		}
		xmlRoot.addContent(plan.getPlanRoot());				
	}

	public boolean hasMorePlans() {
		return hasMorePlans;
	}

	/**
	 * An explicit value here lasts only until the next call to getPlanInformation, which
	 * overwrites it.
	 */
	public void setHasMorePlans(boolean hasMorePlans) {
		this.hasMorePlans = hasMorePlans;
	}


}

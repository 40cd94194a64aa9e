package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class ListPlansResponse extends AbstractResponse {
	protected boolean hasMorePlans = true;
	
	public ListPlansResponse (){
		xmlRoot = new Element("list_rate_plan_response");
		xmlDoc = new Document(xmlRoot);
		Element elem = new Element("returnsts");
		elem.setText("-1");
		xmlRoot.addContent(elem);
		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);
	}
	
	public ListPlansResponse (String xmlData) throws PrepayFacadeException{
		super(xmlData);
	}
	
	/**
	 * Get the list of plans returned by the plan search.
	 * This method will check for the last record (*END)
	 * and check if this list contains no record/0 plans.
	 * It will provide easy means to retrieve the rest of the
	 * list.
	 * @see hasMorePlans()
	 * @return
	 */
	public List<PlanInformation> getPlanInformation(){
		// Reset on every call, so hasMorePlans reflects only the most recent read of the XML.
		hasMorePlans = true;
		
		List<Element> planElem = xmlRoot.getChildren("plan_record");
		
		if (planElem != null && planElem.size() > 0){
			List<PlanInformation> plans = new ArrayList<PlanInformation>(planElem.size());
			
			for(Element elem : planElem){
				PlanInformation plan = new PlanInformation(elem);
				
				// A row whose plan code is *END, in any case, is a sentinel. It is dropped from
				// the list and ends paging.
				if (plan.getPlanCode().equalsIgnoreCase("*END")){
					hasMorePlans = false;
				}
				else{
					plans.add(plan);
				}
			}
			
			return plans;
		}
		else {
			// With no plan_record rows there is nothing more to fetch. The returned empty list is
			// immutable.
			hasMorePlans = false;
			return Collections.emptyList();
		}
	}
	
	public void addPlanInformation(PlanInformation plan) {
		
		// Attaches the plan's own element rather than a copy.
		xmlRoot.addContent(plan.getPlanRoot());
	}
	
	/**
	 * Returns true if the recipient of the response message
	 * has more plan records to process.
	 * @return
	 */
	public boolean hasMorePlans(){
		return hasMorePlans;
	}
	
	public void setHasMorePlans(boolean hasMorePlans) {
		this.hasMorePlans = hasMorePlans;
	}
	
}

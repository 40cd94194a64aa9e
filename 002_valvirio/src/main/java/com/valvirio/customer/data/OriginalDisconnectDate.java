/*
 * Snapshots the four disconnect date parts when constructed. It reads them from a ServiceOrder's
 * ServiceValue or from an Equipment's EquipmentValue, and stores any null part as 0. For any other
 * element type the parts stay null.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.PDataElement;

public class OriginalDisconnectDate {
	private PDataElement pde=null;
	private Integer cc=null;
	private Integer yy=null;
	private Integer mm=null;
	private Integer dd=null;
	
	public OriginalDisconnectDate(PDataElement pde)
	{
		this.pde=pde;
		init();
	}
	
	/**
	 * Runs once from the constructor. setPde does not call it again, so the stored parts keep the
	 * values read from the first element.
	 */
	private void init()
	{
		if(pde instanceof ServiceOrder){
			ServiceValue sv=((ServiceOrder) pde).getServiceValue();
			setCc(sv.getDisconnectCC());
			setYy(sv.getDisconnectYY());
			setMm(sv.getDisconnectMM());
			setDd(sv.getDisconnectDD());
			
		}else if(pde instanceof Equipment)
		{
			EquipmentValue ev=((Equipment) pde).getEquipmentValue();
			setCc(ev.getDisconnectCC());
			setYy(ev.getDisconnectYY());
			setMm(ev.getDisconnectMM());
			setDd(ev.getDisconnectDD());
			
		}
	}


	public Integer getCc() {
		return cc;
	}

	/**
	 * A null input is stored as 0, so after init from a ServiceOrder or Equipment this field is
	 * never null.
	 */
	public void setCc(Integer cc) {
		if(cc==null)
			cc=new Integer(0);
		this.cc = cc;
	}

	public Integer getDd() {
		return dd;
	}

	public void setDd(Integer dd) {
		if(dd==null)
			dd=new Integer(0);
		this.dd = dd;
	}

	public Integer getMm() {
		return mm;
	}

	public void setMm(Integer mm) {
		if(mm==null)
			mm=new Integer(0);
		this.mm = mm;
	}

	public PDataElement getPde() {
		return pde;
	}

	public void setPde(PDataElement pde) {
		this.pde = pde;
	}

	public Integer getYy() {
		return yy;
	}

	public void setYy(Integer yy) {
		if(yy==null)
			yy=new Integer(0);
		this.yy = yy;
	}
	

	

}

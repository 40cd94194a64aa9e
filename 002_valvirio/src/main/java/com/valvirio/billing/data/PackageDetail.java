/*
 * Represents one entry of a billing package group and wraps a stored detail value whose code names
 * either an item (type "I") or a feature. Item codes starting with "PLN" are plan items and are
 * shown as type "P". Field keys map to the value's getters and setters, and the CODE key resolves
 * the stored code to a display string or a linked object through the billing and feature lookups.
 * The required flag ("Y", "A", "H") drives the requirement checks and the node colours, and the
 * parent group supplies the next presentation sequence.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.billingadmin.vo.PackageDetailValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.jdom.Element;

public class PackageDetail extends PDataElement implements NodeTypeNameable, NodeColorChangeable{
	public static final String CODE = "code";
	public static final String RAW_CODE = "rawcode";
	public static final String PACKAGE_GROUP_NUMBER = "package_group_number";
	public static final String PACKAGE_ID = "package_id";
	public static final String PACKAGE_ITEM_RATE = "package_item_rate";
	public static final String PRESENTATION_SEQUENCE = "presentation_sequence";
	public static final String STATUS = "status";
	public static final String TYPE = "type";
	
	/**
	 * Pads sequences to five digits, so 42 becomes "00042", matching the field size of 5.
	 */
	private static final DecimalFormat seqFormat = new DecimalFormat("00000");
	private static final Color lightYellow = new Color( 0xFF, 0xFF, 0xCC);
	
	private PackageDetailValue pkgData;
	private PackageGroup grpData;
	
	/**
	 * True for item details whose code starts with "PLN"; it is set when a detail is loaded and
	 * when an Item is assigned to CODE.
	 */
	private boolean planDetail=false;
	
	private PackageDetail() {
			
	}
	
	/**
	 * Creates an item detail placed after the group's current last one: if the group's maximum
	 * sequence is 7, the new detail gets 8. The required flag starts as "N", which none of the Y,
	 * A or H checks match. The group is not stored here, so setPackageGroup must be called before
	 * isDetailUnique.
	 */
	public PackageDetail(PackageGroup grp) {
		pkgData=new PackageDetailValue();
		pkgData.setType("I"); //init to always be an item
	
		pkgData.setPackageId(grp.getV("package_id"));
		pkgData.setPackageGroupNumber(grp.getKey());
		pkgData.setPresentationSequence(new Integer(grp.getMaxDetailSeq()+1));
		pkgData.setRequiredFlag("N");
		setAuditInformation(pkgData.getAuditInformation());
	}

	public PackageDetail(PackageDetailValue data) {
		pkgData=data;
		setState();
		dbKey=pkgData.getRecordId();
		if( pkgData.getType().equals("I") && pkgData.getCode()!=null &&
				pkgData.getCode().startsWith("PLN")) {
			planDetail=true;
		}
		setAuditInformation(pkgData.getAuditInformation());
	}

	/**
	 * Joins the package id and group number with no separator, so "AB" and 3 give "AB3".
	 */
	public String getPackageDetailKey() {
		String pkg= this.getV(PACKAGE_ID);
		String grp=this.getV(PACKAGE_GROUP_NUMBER);
		return pkg + grp;
	}
	
	public boolean isNullRecord() {
		if( TextUtilities.isEmpty(pkgData.getCode()) )
			return true;
		return false;
	}
	
	
	public boolean isPlanDetail() {
		return planDetail;
	}
	public void setPlanDetail(boolean planDetail) {
		this.planDetail=planDetail;
	}

	public Boolean isDetailUnique() {
		return grpData.isDetailUnique(this);
	}
	
	public boolean isDetailRequired() {
		return pkgData.getRequiredFlag().equalsIgnoreCase("Y");
	}
	
	
	
	public boolean isDetailAutoAdd() {
		return pkgData.getRequiredFlag().equalsIgnoreCase("A");
	}
			
	public boolean isDetailHidden() {
		return pkgData.getRequiredFlag().equalsIgnoreCase("H");
	}
	
	
	/**
	 * Writes the linked item's rate straight into the value, bypassing setV, so no change is
	 * marked here. Without a linked item, nothing happens.
	 */
	public void forceUpdateRateFromItem() {
		if( getLinkedItem()!=null ) {
			BigDecimal rate= (BigDecimal)this.getLinkedItem().getVObject("rate");
			this.pkgData.setPackageItemRate(rate);
		}
		
	}

	
	public String getElementName() {		
		return "package_detail"; 
	}
	
	
	
	public Element getElement() {
		Element elem = super.getElement();
		
		return elem;
	}
	
    public String getGroup() {
        return "billing_admin";
    }
	
	
    public String getNodeName() {
		return getElementName();
	}
	

	public Color getNodeBackground() {
		if( pkgData.getRequiredFlag().equalsIgnoreCase("Y") ) {
			return lightYellow;
		} else {
			return null;
		}
	}
	
	/**
	 * The checks run in order: an item hidden from service orders shows gray, then plan details
	 * show blue, then the required flag decides. A plan detail flagged "H" is therefore blue, not
	 * red.
	 */
	public Color getNodeForeground() {
		if( getLinkedItem()!=null && 
				!getLinkedItem().getItemValue().getVisibleInServiceOrder() )
			return Color.GRAY;
		if( isPlanDetail() )
			return Color.BLUE;
		if( pkgData.getRequiredFlag().equalsIgnoreCase("Y") ) {
			return Color.BLACK;
		} else if( pkgData.getRequiredFlag().equalsIgnoreCase("H") ) {
			return Color.RED;
		} else if( pkgData.getRequiredFlag().equalsIgnoreCase("A") ) {
			return Color.BLUE;
		}
		return null;
	}
	public Color getNodeSelectedBackground() {
		if( pkgData.getRequiredFlag().equalsIgnoreCase("Y") ) {
			return Color.YELLOW;
		} else { 
			return null;
		}
	}
	/**
	 * Uses the same precedence as getNodeForeground, with darker gray and blue for the selected
	 * row.
	 */
	public Color getNodeSelectedForeground() {
		if( getLinkedItem()!=null && 
				!getLinkedItem().getItemValue().getVisibleInServiceOrder() )
			return Color.DARK_GRAY;
		if( isPlanDetail() )
			return Color.BLUE.darker();
		if( pkgData.getRequiredFlag().equalsIgnoreCase("Y") ) {
			return Color.BLACK;
		} else if( pkgData.getRequiredFlag().equalsIgnoreCase("H") ) {
			return Color.RED;
		} else if( pkgData.getRequiredFlag().equalsIgnoreCase("A") ) { 
			return Color.BLUE; 
		}
		return null;
	}
	

	public PackageGroup getPackageGroup() {
		return grpData;
	}
	
	public void setPackageGroup(PackageGroup grp) {
		grpData=grp;
	}

	/**
	 * A plan code is trimmed, stripped of its "PLN" prefix and looked up among plans, so "PLN123"
	 * searches for "123". If that lookup fails, the full code is tried among non-plan items.
	 * Details of any other type never have a linked item.
	 */
	public Item getLinkedItem() {
		if( pkgData.getCode()==null )
			return null;
		
		if( pkgData.getType().equals("I") ) {
			if( pkgData.getCode()!=null && pkgData.getCode().startsWith("PLN")) {
				String code= pkgData.getCode().trim().substring(3);
				Item itm=BillingUtilities.getItemsPlans(code);
				if( itm!=null )
					return itm;
			} 
			Item itm=BillingUtilities.getItemsNonPlans(pkgData.getCode());
			if( itm!=null )
				return itm;
		} 
		
		return null;	
	}
	
	/**
	 * Only type "R" details link to a feature.
	 */
	public FeatureMaster getLinkedFeature() { 
	 
		if( pkgData.getType().equals("R")) {
			return FeatureUtilities.getFeature(pkgData.getCode(),true);
		}
		return null;
	}


	/**
	 * The copy is built from a cloned value with no key and is marked new. Its group link is not
	 * copied, and planDetail is recomputed from the code.
	 */
	public Object clone() {
		try {
			PackageDetail newObject = new PackageDetail((PackageDetailValue)pkgData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	public PackageDetailValue getPackageDetailValue() {
		return pkgData;
	}
	
	public String getPackageDetailItemCode() {
		return pkgData.getCode();
	}
	
	
	/**
	 * Gets the size of a database field by its field key.
	 * @param fieldKey database field name
	 * @return The max size of that field
	 */
	public int getFeildSize(String fieldKey) {
		if( fieldKey.equals("id") ) return 10;
		if( fieldKey.equals(CODE) ) return 5;
		if( fieldKey.equals(RAW_CODE) ) return 5;
		if( fieldKey.equals(PACKAGE_GROUP_NUMBER) ) return 5;
		if( fieldKey.equals(PACKAGE_ID) ) return 5;
		if( fieldKey.equals(PACKAGE_ITEM_RATE) ) return 7;
		if( fieldKey.equals(PRESENTATION_SEQUENCE) ) return 5;
		if( fieldKey.equals(STATUS) ) return 1;
		if( fieldKey.equals(TYPE) ) return 1;
		return super.getFeildSize(fieldKey);
	}
	
	
	
	public String getV( String fieldKey ) {
		if( fieldKey.equals("id") ) {
			return pkgData.getRecordId().toString();
		} 
		if( fieldKey.equals(RAW_CODE) ) {
			if( pkgData.getCode()==null )
				return "";
			return pkgData.getCode().trim();
		}
		// Produces display text: the linked item's toString for item details, otherwise a feature
		// with that code, otherwise the raw code. An item detail whose item is not found still
		// gets the feature lookup.
		if( fieldKey.equals(CODE) ) {
			if( pkgData.getCode()==null )
				return "";	
			if( pkgData.getType().equals("I") ) {
				if( pkgData.getCode()!=null && pkgData.getCode().startsWith("PLN")) {
					String code= pkgData.getCode().trim().substring(3);
					Item itm=BillingUtilities.getItemsPlans(code);
					if( itm!=null )
						return itm.toString();
				} 
				Item itm=BillingUtilities.getItemsNonPlans(pkgData.getCode());
				if( itm!=null )
					return itm.toString();
			} 
			FeatureMaster feat=FeatureUtilities.getFeature(pkgData.getCode(),true);
			if( feat!=null )
				return feat.toString();
			return pkgData.getCode(); 
		}
		if( fieldKey.equals(PACKAGE_GROUP_NUMBER) ) {
			if( pkgData.getPackageGroupNumber()==null )
				return "0"; 
			return pkgData.getPackageGroupNumber().toString();
		}
		if( fieldKey.equals(PACKAGE_ID) ) {
			if( pkgData.getPackageId()==null )
				return ""; 
			return pkgData.getPackageId().trim();
		}	
		if( fieldKey.equals(PACKAGE_ITEM_RATE) ) {
			if( pkgData.getPackageItemRate()==null )
				return "0"; 
			return pkgData.getPackageItemRate().toString();
		}
		if( fieldKey.equals(PRESENTATION_SEQUENCE) ) {
			if( pkgData.getPresentationSequence()==null )
				return "00000"; 
			return seqFormat.format(pkgData.getPresentationSequence());
		}
		if( fieldKey.equals(STATUS) ) {
			return pkgData.getRequiredFlag();
		}
		// Plan items report "P" rather than their stored "I"; setV turns "P" back into "I" when
		// writing.
		if( fieldKey.equals(TYPE) ) {
			if( pkgData.getType().equals("I") && pkgData.getCode()!=null && 
					pkgData.getCode().startsWith("PLN") )
				return "P"; 
			return pkgData.getType(); 
		}
		return super.getV(fieldKey);
	}
	
	
  
	/**
	 * CODE returns the looked-up Item or FeatureMaster, which may be null, or an empty string when
	 * no code is stored. Unlike getV, non-item types go straight to the feature lookup.
	 */
	public Object getVObject( String fieldKey ) {
		if( fieldKey.equals("id") )  return pkgData.getRecordId();
		if( fieldKey.equals(CODE) )  {
			if( pkgData.getCode()==null )
				return "";	
			if( pkgData.getType().equals("I") ) {
				if( pkgData.getCode()!=null && pkgData.getCode().startsWith("PLN")) {
					String code= pkgData.getCode().trim().substring(3);
					return BillingUtilities.getItemsPlans(code);
				} 
				return BillingUtilities.getItemsNonPlans(pkgData.getCode());
			} else {
				return FeatureUtilities.getFeature(pkgData.getCode(),true);
			}
		}
		if( fieldKey.equals(PACKAGE_GROUP_NUMBER) ) return pkgData.getPackageGroupNumber();
		if( fieldKey.equals(PACKAGE_ITEM_RATE) ) return pkgData.getPackageItemRate(); 
		if( fieldKey.equals(PRESENTATION_SEQUENCE) ) return pkgData.getPresentationSequence();

		return getV(fieldKey);
	}
	
	
	public void setV( Object o, String fieldKey ) {
		if( isReadOnly() )
			return;
		
		DebugUtilities.debugln("     updating package detail = " + o.getClass().getName() + " tag " + fieldKey + " val " + o);
		
		if( o instanceof String ) {
			// For CODE this compares against the looked-up object, which a String never equals. A
			// String code is therefore always written, unless no code is stored and the new value
			// is empty. Only the Item branch below recomputes planDetail.
			if( ! o.equals(this.getVObject(fieldKey)) )  {
				if( fieldKey.equals(CODE) ) {
					pkgData.setCode((String)o);  
					this.setDataChanged();
				} else if( fieldKey.equals(PACKAGE_ID) ) {
					pkgData.setPackageId((String)o);  
					this.setDataChanged();
				}  else if( fieldKey.equals(TYPE) ) {
					if( ((String)o).equals("P") ) {
						pkgData.setType("I");  
					} else {
						pkgData.setType((String)o);  
					}
					
					this.setDataChanged();
				}  else if( fieldKey.equals(STATUS) ) {
					pkgData.setRequiredFlag((String)o);  
					this.setDataChanged();
				}
			}
		} else if( o instanceof  BigDecimal || o instanceof Integer ) {
			if( ! o.equals(this.getVObject(fieldKey)) )  {
				// An id change is written without marking the detail changed.
				if( fieldKey.equals("id") ) {
					pkgData.setPrimaryKey(ConversionUtilities.toInteger(o));  
					
				} else if( fieldKey.equals(PACKAGE_GROUP_NUMBER) )  {
					pkgData.setPackageGroupNumber(ConversionUtilities.toInteger(o)); 
					this.setDataChanged(); 
				} else if( fieldKey.equals(PACKAGE_ITEM_RATE) )  {
					DebugUtilities.debugln("  detail rate is before " + o );
					pkgData.setPackageItemRate(ConversionUtilities.toBigDecimal(o)); 
					DebugUtilities.debugln("  detail rate is after " + this.pkgData.getPackageItemRate() );
					this.setDataChanged(); 
				} else if( fieldKey.equals(PRESENTATION_SEQUENCE) )  {
					pkgData.setPresentationSequence(ConversionUtilities.toInteger(o)); 
					this.setDataChanged(); 
					
					// Passes the new sequence to the group, whose getMaxDetailSeq the group-based
					// constructor uses to number the next new detail.
					if( grpData!=null ){ 
						grpData.setMaxDetailSeq(pkgData.getPresentationSequence());
					}
				} 
			}
		} else if( o instanceof Item ) {
			 
			if( ! o.equals(this.getVObject(fieldKey)) )  {
				if( fieldKey.equals(CODE) ) {
					pkgData.setCode(((Item)o).getV("item_code") );  
					this.setDataChanged();
					
					// Recomputes planDetail from the new code, so an item code "PLN7" makes it
					// true and "SVC1" makes it false.
					if( pkgData.getCode()!=null && pkgData.getCode().startsWith("PLN")) {
						planDetail=true;
					} else {
						planDetail=false;
					}
					
				}   
			}
		} else if( o instanceof FeatureMaster ) {
			if( ! o.equals(this.getVObject(fieldKey)) )  {
				if( fieldKey.equals(CODE) ) {
					// A feature sets only the code; the detail's type is left as it is.
					pkgData.setCode(((FeatureMaster)o).getV("feature_id") );  
					this.setDataChanged(); 
				}   
			}  
		}
		// The base setV runs for every value once the read-only check is passed.
		super.setV( o, fieldKey );		
	}  
	
}

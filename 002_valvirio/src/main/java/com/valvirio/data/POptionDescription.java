package com.valvirio.data;

import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Describes one configurable option: the table it is stored in, its group, order and label for
 * display, a type code, and an optional static class that supplies or checks its values.
 */
public class POptionDescription extends PDataElement {

	public static final String OPTION_TABLE_CLIENT = "UTOPTION";
	public static final String OPTION_TABLE_SERVER = "UTSRVROPT";
	
	public static final String GROUP_INTERNET_OPTION = "internet";
	public static final String GROUP_INVENTORY_OPTION = "inventory";
	public static final String GROUP_PARAMOUNT_PREPAY_OPTION = "prepay";
	public static final String GROUP_POS_OPTION = "pos";
	public static final String GROUP_PSA_OPTION = "psa";
	public static final String GROUP_TICKET_OPTION = "ticket";

	public static final String TYPE_YN = "YN";
	public static final String TYPE_TF = "TF";
	public static final String TYPE_STRING = "ST";
	public static final String TYPE_LONG_STRING = "LS";
	public static final String TYPE_DOUBLE = "ND";
	public static final String TYPE_INTEGER = "NI";
	public static final String TYPE_PERCENT = "NP";

	protected Integer id;
	protected String optionGroup;
	protected Integer seq;
	protected String optionKey;
	protected String label;
	protected String type;
	protected Integer maxLength;
	protected String table;
	protected String defaultValue;
	protected String valuesClass;
	protected String valuesMethod;
	protected String verifyMethod;
	protected String customEditPanel;
	protected List<PMapEntry> validValues;
	protected Integer dependsOn;
	protected List<POptionDescription> dependants;

	public POptionDescription() {
		// Only this constructor seeds id, from the inherited key. The others leave it null, so
		// getKey() falls back.
		this.id = super.getKey();
		this.optionGroup = "";
		this.seq = XNames.INT_ZERO;
		this.optionKey = "";
		this.label = "";
		this.type = TYPE_STRING;
		this.maxLength = 50;
		this.table = OPTION_TABLE_CLIENT;
		this.defaultValue = "";
		this.valuesClass = "";
		this.valuesMethod = "";
		this.verifyMethod = "";
		this.customEditPanel = "";
		this.validValues = Collections.emptyList();
    this.dependsOn = null;
    this.dependants = null;
	}

	public POptionDescription(String group, Integer seq, String optionKey,
		String label, String type, Integer max, String table,
		String defaultValue) {
		this.optionGroup = group;
		this.seq = seq;
		this.optionKey = optionKey;
		this.label = label;
		this.type = type;
		this.maxLength = max;
		this.table = table;
		this.defaultValue = defaultValue;
		this.valuesClass = "";
		this.valuesMethod = "";
		this.verifyMethod = "";
		this.customEditPanel = "";
		this.validValues = Collections.emptyList();
    this.dependsOn = null;
    this.dependants = null;
	}

	public POptionDescription(String group, Integer seq, String optionKey,
		String label, String type, Integer max, String table,
		String defaultValue, List<PMapEntry>validValues) {
		this.optionGroup = group;
		this.seq = seq;
		this.optionKey = optionKey;
		this.label = label;
		this.type = type;
		this.maxLength = max;
		this.table = table;
		this.defaultValue = defaultValue;
		this.valuesClass = "";
		this.valuesMethod = "";
		this.verifyMethod = "";
		this.customEditPanel = "";
		this.validValues = validValues;
    this.dependsOn = null;
    this.dependants = null;
	}

	public POptionDescription(String group, Integer seq, String optionKey,
		String label, String type, Integer max, String table,
		String defaultValue, String valuesClass, String valuesMethod,
		String verifyMethod) {
		this.optionGroup = group;
		this.seq = seq;
		this.optionKey = optionKey;
		this.label = label;
		this.type = type;
		this.maxLength = max;
		this.table = table;
		this.defaultValue = defaultValue;
		this.valuesClass = valuesClass;
		this.valuesMethod = valuesMethod;
		this.verifyMethod = verifyMethod;
		this.customEditPanel = "";
		this.validValues = Collections.emptyList();
    this.dependsOn = null;
    this.dependants = null;
	}
  
  /**
   * mark other as a dependant of this one, and this as a dependee of other.
   *
   * @param   opt  The dependants value
   */
  public void addDependant(POptionDescription opt) {
    // The list is created on the first call. Adding the same option twice stores it twice.
    if( dependants == null ) dependants =  new ArrayList<POptionDescription>();
    dependants.add( opt );
    // Uses the raw id field, not getKey(). If id is null or 0, opt.isDependant() reports false.
    opt.setDependsOn( id );
  }

	/**
	 * Sorts by seq, then label. Seq is zero-padded to seven digits so string order matches numeric
	 * order, e.g. seq 12 with label "Tax" gives "0000012Tax", which sorts before seq 100
	 * ("0000100...").
	 */
	public int compareTo(Object obj) {
		if( obj instanceof POptionDescription ) {
			DecimalFormat formater= new DecimalFormat("0000000");
			String sortStr1 = formater.format(seq)+this.label;
			String sortStr2 = formater.format(((POptionDescription) obj).
				getSeq())+((POptionDescription) obj).getLabel();
			return sortStr1.compareTo(sortStr2);
		}
		DebugUtilities.debugln("   sorting = passed "+obj.getClass().getName());
		return super.compareTo(obj);
	}

	public String getCustomEditPanel() {
		return this.customEditPanel;
	}

	public String getDefaultValue() {
		return this.defaultValue;
	}

  public List<POptionDescription> getDependants() {
    Collections.sort( dependants );
    return dependants;
  }

	/**
	 * The id of the option this one is dependant on.
	 *
	 * @return    The dependsOn value
	 */
	public Integer getDependsOn() {
		return dependsOn;
	}

	public String getElementName() {
		return "option_desc";
	}

	/**
	 * Gets the data element group, which is always admin for options.
	 *
	 * @return    The group value
	 */
	public String getGroup() {
		return "admin";
	}

	 /**
	  * A positive id wins. A null, zero or negative id falls back to the inherited key.
	  */
	 public Integer getKey() {
		 if (this.id != null && this.id.intValue() > 0) {
			 return this.id;
		 } else {
			 return super.getKey();
		 }
	}

	public String getLabel() {
		return this.label;
	}

	public Integer getMaxLength() {
		return maxLength;
	}

	public String getOptionGroup() {
		return this.optionGroup;
	}

	public String getOptionKey() {
		return this.optionKey;
	}
  
  public Integer getSeq(){
    return seq;
  }
	
	public String getTable() {
		return this.table;
	}

	public String getType() {
		return this.type;
	}

	public List<?> getValidValues() {
		Object ret;
		// The static provider is consulted only when no explicit values are set. It is called
		// again on every request, with no caching.
		if( (this.validValues == null || this.validValues.size() == 0) && ! StringUtils.isEmpty(this.valuesClass) && ! StringUtils.isEmpty(this.valuesMethod) ){
			try {
				Class<?> cl = Class.forName(this.valuesClass);
				Method m = cl.getMethod(this.valuesMethod);
				ret = m.invoke(null);
				// A Map result yields only its values, in the map's iteration order. Any other
				// return type falls through to the explicit (empty or null) list.
				if( ret instanceof Map )
					return new ArrayList(((Map<?, ?>) ret).values());
				else if( ret instanceof List)
					return (List<?>) ret;
			} catch ( Exception e ){
				// After an exception the explicit list is returned, so the caller still gets a
				// value and not an exception.
				ExceptionUtilities.handleException(e);
			}
		}
		return this.validValues;
	}
	
	/**
	 * Empty or null input gives null. With both valuesClass and verifyMethod set, the verify
	 * method's result is returned. Otherwise the value is converted by type code alone.
	 */
	public Object getValueObject( String value){
		if( StringUtils.isEmpty(value) ) return null;

		if( ! StringUtils.isEmpty(this.valuesClass) && ! StringUtils.isEmpty(this.verifyMethod) ){
			try {
				Class<?> cl = Class.forName(this.valuesClass);
				// The verify method is found by exact parameter type: BigDecimal for ND/NP,
				// Integer for NI, Boolean for TF/YN, and String for any other type. It must
				// declare that type or the lookup fails.
				Class<?> typeClass = String.class;
				Object typedValue = value.trim();
				if( type.equalsIgnoreCase(TYPE_DOUBLE) || type.equalsIgnoreCase(TYPE_PERCENT) ){
					typeClass = BigDecimal.class;
					typedValue = new BigDecimal(value.trim());
				} else if( type.equalsIgnoreCase(TYPE_INTEGER) ){
					typeClass = Integer.class;
					typedValue = Integer.valueOf(value.trim());
				} else if( type.equalsIgnoreCase(TYPE_TF) || type.equalsIgnoreCase(TYPE_YN) ){
					typeClass = Boolean.class;
					typedValue = TextUtilities.isTrue(value.trim());
				}
				Method m = cl.getMethod( this.verifyMethod, typeClass);
				Object ret = m.invoke(null,typedValue);
				DebugUtilities.debugln("  value for "+this.optionKey+" val "+value+" found "+(ret!= null ? ret.getClass().getName() : "null")+" - "+ret);
				return ret;
			} catch( Exception e ){
				ExceptionUtilities.handleException(e);
			}
		} else {
			// This path does not trim, so " 5" fails to parse and gives null. Only ND, NP, NI and
			// YN convert. TF, ST and LS fall through to null.
			if( type.equalsIgnoreCase(TYPE_DOUBLE) || type.equalsIgnoreCase(TYPE_PERCENT) ){
				try {
					return new BigDecimal(value);
				} catch( NumberFormatException nfe ){
					return null;
				}
			} else if( type.equalsIgnoreCase(TYPE_INTEGER) ){
				try {
					return Integer.valueOf(value);
				} catch( NumberFormatException nfe ){
					return null;
				}
			} else if( type.equalsIgnoreCase(TYPE_YN) ){
				return new Boolean( TextUtilities.isTrue(value) );
			}			
		}
		return null;
	}

	public String getValuesClass() {
		return valuesClass;
	}

	public String getValuesMethod() {
		return valuesMethod;
	}

	public String getVerifyMethod() {
		return this.verifyMethod;
	}

	public boolean hasCustomEditPanel() {
		if( ! StringUtils.isEmpty(this.customEditPanel ) ) return true;
		return false;
	}

  /**
   * Does this option have dependants?
   *
   * @return    true if there is at least one dependant
   */
  public boolean hasDependants() {
    if (dependants == null || dependants.size() < 1) {
      return false;
    }
    return true;
  }

	public int hashCode() {
		int hash = super.hashCode();
		hash += this.getKey().intValue();
		hash += this.optionKey.hashCode();
		return hash;
	}
  
  /**
   * Tells of this option is a dependant of another.
   *
   * @return    The dependant value
   */
  public boolean isDependant() {
    // Zero counts the same as null: no parent.
    if (dependsOn == null || dependsOn.intValue() == 0) {
      return false;
    }
    return true;
  }

	public void setCustomEditPanel( String panelClass ){
		this.customEditPanel = panelClass;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

  /**
   * sets up this options dependant objects.
   *
   * @param   list  The new dependants value
   */
  public void setDependants(List<POptionDescription> list) {
    dependants = list;
  }

  /**
   * Sets the dependsOn attribute of the POptionDescription object
   *
   * @param   opt  The new dependsOn value
   */
  public void setDependsOn(Integer opt) {
    dependsOn = opt;
  }

	/**
	 * sets the group this option belongs to. used to identify UI properties
	 *
	 * @param   group  The group this option belongs to.
	 */
	public void setGroup(String group) {
		this.optionGroup = group;
	}

	 public void setKey(Integer id) {
		 this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMaxLength(Integer maxLength) {
		this.maxLength = maxLength;
	}

	public void setOptionGroup(String optionGroup) {
		this.optionGroup = optionGroup;
	}

	public void setOptionKey(String optionKey) {
		this.optionKey = optionKey;
	}

  public void setSeq(Integer seq){
    this.seq = seq;
  }
	
	public void setTable(String table) {
		this.table = table;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValidValues(List<PMapEntry> validValues) {
		this.validValues = validValues;
	}
  /**
   * sets the class which can provide the valid values for this option.
   * note: the values and verify methods in it must be static.
   * @param valclass  The new valuesClass value
   */
	public void setValuesClass(String valclass) {
		this.valuesClass = valclass;
	}

  /**
   * sets the methode in the values class which can provide the valid 
   * values for this option. note: must return a map or a list.
   * 
   * @param method  The new valuesMethod value
   */
	public void setValuesMethod(String method) {
		this.valuesMethod = method;
	}

	/**
	 * sets the methode which can check the input value. must be a static
	 * method in the values class which takes the value converted to the
	 * option's type and returns the resulting value object.
   * @param method  The new verifyMethod value
   */
	public void setVerifyMethod(String method) {
		this.verifyMethod = method;
	}

	/**
	 * Falls back to the inherited text when both key and label are empty.
	 */
	public String toString() {
		if( StringUtils.isEmpty(this.optionKey) && StringUtils.isEmpty(this.label) ) 
			return super.toString();
		return this.optionKey+" - "+this.label;
	}

}

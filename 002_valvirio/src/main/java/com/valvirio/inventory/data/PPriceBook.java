/*
 * Wraps one price book value that belongs to a catalog item, with fields reached by string key
 * like other data elements, and tells the owning item about each real change. Both constructors
 * register the new book with its item.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.jdom.Element;

public class PPriceBook extends PDataElement implements NodeTypeNameable
{
	public static final String BOOK_ID 			= "book_id";
	public static final String ITEM_ID 			= "item_id";
	public static final String TYPE_ID 			= "type_id";
	public static final String EFF_DATE 		= "eff_date";
	public static final String BOOK_VALUE 		= "book_value";
	public static final String INTEREST_RATE	= "interest_rate";
	
	private PriceBookValue bookData;
	private PCatalogItem	  parentItem;
	
	/**
	 * Creates an empty book for the item and ties it to the item's key.
	 */
	public PPriceBook(PCatalogItem item)
	{
		bookData = new PriceBookValue();
		parentItem = item;
		// Registration happens in both constructors, so every book built here is already listed on
		// its item.
		parentItem.addNewPriceBook(this);
		bookData.setUnitId(item.getKey());
		setAuditInformation(bookData.getAuditInformation());
	}
	
	public PPriceBook(PCatalogItem item, PriceBookValue data)
	{
		parentItem =item;
		bookData = data;
		parentItem.addNewPriceBook(this);
		setState();
		dbKey = bookData.getRecordId();
		setAuditInformation(bookData.getAuditInformation());
	}
	
	public PriceBookValue getPriceBookValue()
	{
		return(bookData);
	}

	public String getElementName()
	{
		return "price_book";
	}
	
	public org.jdom.Element getElement()
	{
		List<PPriceBookType> types;
		org.jdom.Element childRow;
		org.jdom.Element elem = super.getElement();
		childRow = new org.jdom.Element("eff_date");
		// Both formats get the raw objects, so the effective date and book value are expected to
		// be set.
		childRow.setText(TextUtilities.getDateInstance().format(getVObject(PPriceBook.EFF_DATE)));
		elem.addContent(childRow);
		childRow = new org.jdom.Element("book_value");
		childRow.setText(TextUtilities.getDecimalFormat().format(getVObject(PPriceBook.BOOK_VALUE)));
		elem.addContent(childRow);
		// The matching price book type from InventoryUtilities is appended, and only the first one
		// whose key equals typeKey is used.
		Integer typeKey = (Integer)getVObject(PPriceBook.TYPE_ID);
		if( typeKey != null )
		{
			types = InventoryUtilities.getPriceBookTypes();
			for( PPriceBookType type: types)
			{
				if( type.getKey().equals(typeKey) )
				{
					elem.addContent(type.getElement());
					break;
				}
			}
		}
		return elem;
	}	
	
	/**
	 * A null amount counts as no price, and so does any amount whose double value is exactly zero.
	 */
	public boolean hasPriceValue()
	{
		if( bookData.getUnitAmount() == null ) return false;
		return( bookData.getUnitAmount().doubleValue() != 0.0 );
	}

	public String getGroup()
	{
		return "inventory";
	}
	
	public String getNodeName()
	{
		return getElementName();
	}

	/**
	 * The owning item is marked changed before this book, so saving the item can see the edit.
	 */
	public void setDataChanged()
	{
		parentItem.setDataChanged();
		super.setDataChanged();
	}

	public BigDecimal getUnitAmount()
	{
		return bookData.getUnitAmount();
	}
	
	public BigDecimal getInterestRate()
	{
		return bookData.getInterestRate();
	}
	
	@Override
	public int getFeildSize(String fieldKey)
	{		
		if(fieldKey.equals(BOOK_ID))
			return(10);
		
		if(fieldKey.equals(ITEM_ID))
			return(10);
		
		if(fieldKey.equals(TYPE_ID))
			return(10);
		
		if(fieldKey.equals(EFF_DATE))
			return(15);
		
		if(fieldKey.equals(BOOK_VALUE))
			return(20);
		
		if(fieldKey.equals(INTEREST_RATE))
			return(10);
		
		return(super.getFeildSize(fieldKey));
	}
	
	@Override
	public String getV(String fieldKey)
	{
		// The effective date goes through dateFormatter, which returns before the later EFF_DATE
		// check with its empty-string default is reached.
		if(fieldKey.equals(EFF_DATE))
			return(dateFormatter.format(bookData.getEffectiveDate()));
		
		if(fieldKey.equals(BOOK_ID) || fieldKey.equals("id"))
		{
			if(bookData.getRecordId() == null)
				return("new");
			
			return(bookData.getRecordId().toString());
		}
		
		if(fieldKey.equals(ITEM_ID))
		{
			if(bookData.getUnitId() == null)
				return("-1");
			
			return(bookData.getUnitId().toString());
		}
		
		if(fieldKey.equals(TYPE_ID))
		{
			if(bookData.getPriceTypeId() == null)
				return("-1");
			
			return(bookData.getPriceTypeId().toString());
		}
		
		if(fieldKey.equals(EFF_DATE))
		{
			if(bookData.getEffectiveDate() == null)
				return("");
			
			return(bookData.getEffectiveDate().toString());
		}
		
		if(fieldKey.equals(BOOK_VALUE))
		{
			if(bookData.getUnitAmount() == null)
				return("0");
			
			return(bookData.getUnitAmount().toString());
		}
		
		if(fieldKey.equals(INTEREST_RATE))
		{
			if(bookData.getInterestRate() == null)
				return("0");
			
			return(bookData.getInterestRate().toString());
		}
		
		return(super.getV(fieldKey));
	}
	
	@Override
	public Object getVObject(String fieldKey)
	{
		if(fieldKey.equals(BOOK_ID) || fieldKey.equals("id"))
			return(bookData.getRecordId());
		
		if(fieldKey.equals(ITEM_ID))
			return(bookData.getUnitId());
		
		if(fieldKey.equals(TYPE_ID))
			return(bookData.getPriceTypeId());
		
		if(fieldKey.equals(EFF_DATE))
			return(bookData.getEffectiveDate());
		
		if(fieldKey.equals(BOOK_VALUE))
			return(bookData.getUnitAmount());
		
		if(fieldKey.equals(INTEREST_RATE))
			return(bookData.getInterestRate());
		
		// Unknown keys fall back to getV, so they come back as text rather than through the
		// superclass object lookup.
		return(getV(fieldKey));
	}
	
	@Override
	public void setV(Object value, String fieldKey)
	{
		if(isReadOnly())
			return;
		
		// Each typed branch changes a field and calls setDataChanged only when the value differs
		// from the current one; super.setV runs in every case.
		if(value instanceof Integer && !((Integer)value).equals(getVObject(fieldKey)))
		{
			if(fieldKey.equals(BOOK_ID) || fieldKey.equals("id"))
			{
				bookData.setRecordId((Integer)value);
				setDataChanged();
			}
			else if(fieldKey.equals(ITEM_ID))
			{
				bookData.setUnitId((Integer)value);
				setDataChanged();
			}
			else if(fieldKey.equals(TYPE_ID))
			{
				bookData.setPriceTypeId((Integer)value);
				setDataChanged();
			}
		}
		
		if(value instanceof Date && !((Date)value).equals(getVObject(fieldKey)))
		{
			if(fieldKey.equals(EFF_DATE))
			{
				// The date is stored as java.sql.Date, built from the same millisecond time.
				bookData.setEffectiveDate(new java.sql.Date(((Date)value).getTime()));
				setDataChanged();
			}
		}
		
		if(value instanceof BigDecimal && !((BigDecimal)value).equals(getVObject(fieldKey)))
		{
			if(fieldKey.equals(BOOK_VALUE))
			{
				bookData.setUnitAmount((BigDecimal)value);
				setDataChanged();
			}
			else
			if(fieldKey.equals(INTEREST_RATE))
			{
				bookData.setInterestRate((BigDecimal)value);
				setDataChanged();
			}
		}
		
		super.setV(value, fieldKey);
	}
}

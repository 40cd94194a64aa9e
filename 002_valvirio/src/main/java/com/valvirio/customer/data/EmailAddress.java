/*
 * Represents one email address, with its password, type id and service record id, as a data
 * element backed by an EmailAddressValue. Fields are addressed by the string constants plus "id".
 * getV formats each field as text, getVObject returns the numeric ids as objects and otherwise
 * falls back to getV, and setV compares against getVObject before writing and marking the element
 * changed. A new address takes its type id from the given type and, when a current service order
 * exists, that order's record id. A stored address takes its key from the value's record id, and
 * names not handled here are passed to the PDataElement superclass.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.EmailAddressType;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.jdom.Element;

public class EmailAddress extends PDataElement implements NodeTypeNameable
{
	public static final String EMAIL_ADDRESS = "email_address";
	public static final String EMAIL_PASSWORD = "email_password";
	public static final String EMAIL_TYPE_ID = "email_type_id";
	public static final String SERVICE_RECORD_ID = "service_record_id";
	private EmailAddressValue addressData;

	private EmailAddress( )
	{
	}

	public EmailAddress( EmailAddressType type )
	{
		addressData = new EmailAddressValue( );
		storeKey();
		ServiceOrder service = CusUtil.getCurrentServiceOrder();
		// With no current service order, the service record id stays null, which getV reports as
		// "0".
		if( service != null )
		{
			addressData.setServiceRecordId(service.getRecordId());
		}
		addressData.setEmailTypeId(type.getKey());
		setAuditInformation( addressData.getAuditInformation() );
	}

	/**
	 * Public constructor for use in retrieving objects from storage
	 *
	 * @param data
	 */
	public EmailAddress( EmailAddressValue data )
	{
		addressData = data;
		setState( );
		dbKey = addressData.getRecordId();
		setAuditInformation( addressData.getAuditInformation() );
	}

	public Element getElement( )
	{
		Element elem = super.getElement( );
		return elem;
	}
	
	public boolean isEmpty()
	{
		// An address counts as empty only when both the address and the password are empty; the
		// type and service ids are not considered.
		return ( TextUtilities.isEmpty(addressData.getEmailAddress()) && TextUtilities.isEmpty(addressData.getEmailPassword()) );
	}

	public String getGroup( )
	{
		return "cus_admin";
	}

	public String getNodeName( )
	{
		return getElementName( );
	}

	public String getElementName( )
	{
		return "email_address";
	}

	public Object clone( )
	{
		try
		{
			// The copy gets NO_KEY and is flagged new, so it is handled as a separate record from
			// the original. If cloning fails, a warning is logged and null is returned.
			EmailAddress newObject = new EmailAddress(( EmailAddressValue ) this.addressData.clone( ));
			newObject.setKey( NO_KEY );
			newObject.setDataNew( );
			return newObject;
		}
		catch( Exception e )
		{
			DebugUtilities.warnln( "exception during clone " + e.getMessage( ) );
			return null;
		}
	}

	public EmailAddressValue getEmailAddressValue( )
	{
		return addressData;
	}

	public int getFeildSize( String f )
	{
		// Names match exactly and case-sensitively, unlike Deposit's case-insensitive lookup.
		if( f.equals( "id" ) ) return 10;
		if( f.equals( SERVICE_RECORD_ID ) ) return 10;
		if( f.equals( EMAIL_TYPE_ID ) ) return 10;
		if( f.equals( EMAIL_ADDRESS ) ) return 100;
		if( f.equals( EMAIL_PASSWORD ) ) return 20;
		return super.getFeildSize( f );
	}

	public String getV( String f )
	{
		if( f.equals( "id" ) )
		{
			return addressData.getRecordId().toString();
		}
		else if( f.equals( SERVICE_RECORD_ID ) )
		{
			if( addressData.getServiceRecordId() == null )
			{
				return "0";
			}
			else
			{
				return addressData.getServiceRecordId().toString();
			}
		}
		else if( f.equals( EMAIL_ADDRESS ) )
		{
			if( addressData.getEmailAddress() == null )
			{
				return "";
			}
			else
			{
				// The address is returned trimmed, so getVObject and the equality check in setV
				// compare against the trimmed text.
				return addressData.getEmailAddress().trim();
			}
		}
		else if( f.equals( EMAIL_PASSWORD ) )
		{
			if( addressData.getEmailPassword() == null )
			{
				return "";
			}
			else
			{
				return addressData.getEmailPassword().toString();
			}
		}
		else if( f.equals( EMAIL_TYPE_ID ) )
		{
			if( addressData.getEmailTypeId() == null )
			{
				return "";
			}
			else
			{
				return addressData.getEmailTypeId().toString();
			}
		}
		else
		{
			return super.getV( f );
		}
	}

	public Object getVObject( String f )
	{
		// The numeric ids come back as stored objects and may be null. Address, password and
		// unknown names go through getV.
		if( f.equals( "id" ) ) return addressData.getRecordId( );
		if( f.equals( SERVICE_RECORD_ID ) ) return addressData.getServiceRecordId( );
		if( f.equals( EMAIL_TYPE_ID ) ) return addressData.getEmailTypeId( );
		return getV( f );
	}

	public void setV( Object o, String f )
	{
		// A read-only element ignores every set, including the superclass setV at the end.
		if( isReadOnly( ) ) return;

		if( o instanceof String )
		{
			// Equal text skips the write. For example, setting "a@b" when the stored address trims
			// to "a@b" changes nothing.
			if( !o.equals( getVObject( f ) ) )
			{
				if( f.equals( EMAIL_ADDRESS ) )
				{
					addressData.setEmailAddress( ( String ) o );
					setDataChanged( );
				}
				else if( f.equals( EMAIL_PASSWORD ) )
				{
					addressData.setEmailPassword( ( String ) o );
					setDataChanged( );
				}
			}
		}
		else if( o instanceof BigDecimal || o instanceof Integer )
		{
			// getVObject returns an Integer or null for these fields, so a BigDecimal never
			// compares equal. It always goes on to the write, converted by
			// ConversionUtilities.toInteger.
			if( !o.equals( getVObject( f ) ) )
			{
				if( f.equals( "id" ) )
				{
					// The id is written to the primary key without a call to setDataChanged.
					addressData.setPrimaryKey( ConversionUtilities.toInteger( o ) );
				}
				else if( f.equals( SERVICE_RECORD_ID ) )
				{
					addressData.setServiceRecordId(ConversionUtilities.toInteger( o ) );
					setDataChanged( );
				}
				else if( f.equals( EMAIL_TYPE_ID ) )
				{
					addressData.setEmailTypeId(ConversionUtilities.toInteger( o ) );
					setDataChanged( );
				}
			}
		}
		// Every value that reaches this point, whether handled above or not, is also passed to the
		// superclass setV.
		super.setV( o, f );
	}
}

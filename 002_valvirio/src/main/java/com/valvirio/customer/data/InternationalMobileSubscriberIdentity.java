package com.valvirio.customer.data;

import org.apache.commons.lang.StringUtils;

/**
 *  International Mobile Subscriber Identity class that is used to compare to other IMSI objects.
 */
public final class InternationalMobileSubscriberIdentity
{
	// A 3-digit number that uniquely identifies the country in which the mobile subscriber network is located.
	private final long mobileCountryCode;

	// A number that uniquely identifies the mobile provider of the subscriber.
	private final long mobileNetworkCode;

	// A unique identification value, or subscriber ID, assigned by the wireless provider.
	private final long mobileSubscriberIdentityNumber;

	/**
	 * Default constructor; all codes are zero.
	 */
	public InternationalMobileSubscriberIdentity()
	{
		this( ( long ) 0, ( long ) 0, ( long ) 0 );
	}

	/**
	 * Values are stored as given, with no range checks.
	 */
	public InternationalMobileSubscriberIdentity(long mcc, long mnc, long msin)
	{
		mobileCountryCode = mcc;
		mobileNetworkCode = mnc;
		mobileSubscriberIdentityNumber = msin;
	}

	@Override
	public String toString()
	{
		// Zero-padded to widths 3, 5 and 10 and joined with spaces: (310, 26, 1234) gives "310
		// 00026 0000001234". Longer values are not cut.
		String mcc = StringUtils.leftPad( String.valueOf( getMobileCountryCode() ), 3, "0" );
		String mnc = StringUtils.leftPad( String.valueOf( getMobileNetworkCode() ), 5, "0" );
		String msin = StringUtils.leftPad( String.valueOf( getMobileSubscriberIdentityNumber() ), 10, "0" );
		return mcc + " " + mnc + " " + msin;
	}

	@Override
	public boolean equals( Object obj )
	{
		if ( this == obj )
		{
			return true;
		}
		
		// The class is final, so this check keeps equals symmetric. All three codes must match.
		if ( !( obj instanceof InternationalMobileSubscriberIdentity ) )
		{
			return false;
		}

		InternationalMobileSubscriberIdentity that = ( InternationalMobileSubscriberIdentity ) obj;

		// Check to see if all of the fields match.
		return getMobileCountryCode() == that.getMobileCountryCode() &&
				getMobileNetworkCode() == that.getMobileNetworkCode() &&
				getMobileSubscriberIdentityNumber() == that.getMobileSubscriberIdentityNumber();
	}

	@Override
	public int hashCode()
	{
		StringBuffer hashStringBuffer = new StringBuffer();
		hashStringBuffer.append( this.toString() );
		return hashStringBuffer.hashCode();
	}

	public long getMobileCountryCode( )
	{
		return mobileCountryCode;
	}

	public long getMobileNetworkCode( )
	{
		return mobileNetworkCode;
	}

	public long getMobileSubscriberIdentityNumber( )
	{
		return mobileSubscriberIdentityNumber;
	}
}

package com.valvirio.util;

/**
 * Holds the customer code and the build version.
 */
public class CustomerUtilities
{

	/**
	 * Null until set. The getter then returns "".
	 */
	private static String customerCode = null;
	/**
	 * Zero means not yet read. The getters then load it from the buildControl properties.
	 */
	private static int version = 0;

	/**
	 * 
	 * @return  The code for the customer
	 */
	public static String getCustomerCode()
	{
		if (customerCode == null)
		{
			return "";
		}

		return customerCode;
	}

	public static void setCustomerCode(String s)
	{
		// Stored trimmed and lowercased. A null argument throws a NullPointerException.
		customerCode = s.trim().toLowerCase();
	}

	/**
	 * 
	 * @return true if the build version is 2
	 */
	public static boolean isVersionTwo()
	{
		if (version == 0)
		{
			initVersionInfo();
		}

		if (version == 2)
		{
			return true;
		}

		return false;
	}

	/**
	 * 
	 * @return  Version as an integer, 1 or 2 unless set otherwise
	 */
	public static int getVersion()
	{
		if (version == 0)
		{
			initVersionInfo();
		}

		return version;
	}

	/**
	 * 
	 * @param ver The integer to set to verion
	 */
	public static void setVersion(int ver)
	{
		// Any value is kept as given. Setting 0 makes the next getter reload from configuration.
		version = ver;
	}

	/**
	 * Initializes the version information from configuration file
	 */
	private static void initVersionInfo()
	{
		// A missing or non-numeric value, or any value other than 1 or 2, becomes 1.
		String ver = (String)PropertiesUtilities.getProperty("buildControl","version");
		try
		{
			version = Integer.parseInt(ver);
			if (version == 1 || version == 2)
			{
				return;
			}
			else
			{
				version = 1;
			}
		}
		catch (Exception e)
		{
			version = 1;
		}

	}
}

/*
 * Holds a two-part key of the imeiMeid and originalPo strings with value equality: two instances
 * holding the same pair, nulls included, compare equal and hash alike. Both fields are public and
 * settable, so changing one after the key is stored in a hash-based collection changes its hash.
 */
package com.valvirio.customercare.pk;

import java.io.Serializable;

public class AppleCareCancelMRCgt30PK implements Serializable
{
	public String imeiMeid;

	public String originalPo;

	public AppleCareCancelMRCgt30PK()
	{
		// Do nothing
	}

	public AppleCareCancelMRCgt30PK(String imeiMeid, String originalPo)
	{
		this.imeiMeid = imeiMeid;

		this.originalPo = originalPo;
	}

	public String getImeiMeid()
	{
		return imeiMeid;
	}

	public String getOriginalPo()
	{
		return originalPo;
	}

	public void setImeiMeid(String imeiMeid)
	{
		this.imeiMeid = imeiMeid;
	}

	public void setOriginalPo(String originalPo)
	{
		this.originalPo = originalPo;
	}

	@Override
	public int hashCode()
	{
		// Sums the hashes of the non-null fields, a null field adding 0; e.g. "a" and "b" give 97
		// + 98 = 195, and equal keys always get equal sums.
		int _hashCode = 0;

		if (imeiMeid != null)
		{
			_hashCode += imeiMeid.hashCode();
		}
		if (originalPo != null)
		{
			_hashCode += originalPo.hashCode();
		}


		return _hashCode;
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof AppleCareCancelMRCgt30PK))
		{
			return false;
		}
		AppleCareCancelMRCgt30PK pk = (AppleCareCancelMRCgt30PK) obj;
		boolean eq = true;
		if (obj == null)
		{
			eq = false;
		}
		else
		{
			// A null field matches only a null field on the other key.
			if (imeiMeid != null)
			{
				eq = eq && imeiMeid.equals(pk.getImeiMeid());
			}
			else
			{
				eq = eq && pk.getImeiMeid() == null;
			}
			if (originalPo != null)
			{
				eq = eq && originalPo.equals(pk.getOriginalPo());
			}
			else
			{
				eq = eq && pk.getOriginalPo() == null;
			}
		}
		return eq;
	}

	public String toString()
	{
		StringBuffer toStringValue = new StringBuffer("[");
		toStringValue.append(".");
		toStringValue.append(imeiMeid);
		toStringValue.append(".");
		toStringValue.append(originalPo);
		toStringValue.append(".");
		toStringValue.append("]");

		return toStringValue.toString();
	}
}

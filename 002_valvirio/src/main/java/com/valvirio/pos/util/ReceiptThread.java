/*
 * Prints the receipt for one transaction number on its own thread; any exception from printing is
 * caught and its stack trace printed, so none escapes run.
 */
package com.valvirio.pos.util;

import com.valvirio.util.DebugUtilities;

import java.math.BigInteger;

class ReceiptThread
	extends
		Thread
{

	BigInteger transNo = null;

	public ReceiptThread(BigInteger transNo)
	{
		this.transNo = transNo;
	}

	@Override
	public void run()
	{
		DebugUtilities.debugln("receipt.....................................");
		try
		{
			com.valvirio.pos.util.ReceiptPrinterUtil.printReceipt(transNo);
		}
		catch(Exception x)
		{
			x.printStackTrace();
		}
	}
}

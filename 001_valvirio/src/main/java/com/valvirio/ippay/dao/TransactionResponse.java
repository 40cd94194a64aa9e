package com.valvirio.ippay.dao;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The gateway's reply to a sale, refund, void or token update.
 */
@XmlRootElement(name = "ippayResponse")
public class TransactionResponse extends RootTransactionResponse
{
}

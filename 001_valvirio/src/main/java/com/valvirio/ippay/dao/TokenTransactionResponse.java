package com.valvirio.ippay.dao;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The gateway's reply to a request that creates a token.
 */
@XmlRootElement(name = "ippayResponse")
public class TokenTransactionResponse extends RootTransactionResponse
{
}

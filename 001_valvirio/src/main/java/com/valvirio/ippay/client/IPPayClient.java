/*
 * Builds XML payment requests for a payment gateway, sends them over HTTP and maps the replies
 * back onto a TransactionInfo. Each public transaction method fills a TransactionRequest with the
 * merchant id from the properties map, an optional payer name and cycle-account field and the
 * payment data. It then runs the request through getXmlFromRequest, submitTransaction (posting to
 * the URL getURL picks by test mode) and getResponseFromXml. Sale, token sale, refund and void
 * then call updateTransactionInfoValues, which writes status, texts, auth code and token into the
 * same TransactionInfo that a later refund or void reads back. Token creation and expiry update
 * return the parsed response and leave any TransactionInfo alone.
 */
package com.valvirio.ippay.client;

import com.valvirio.ippay.dao.ACH;
import com.valvirio.ippay.dao.RootTransactionResponse;
import com.valvirio.ippay.dao.TokenTransactionResponse;
import com.valvirio.ippay.dao.TransactionRequest;
import com.valvirio.ippay.dao.TransactionResponse;
import com.valvirio.ippay.vo.TransactionInfo;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.lang.StringUtils;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

public class IPPayClient {

    /**
     * Shared by all instances; request bodies are logged only by length, while response bodies and
     * response fields are logged at debug level.
     */
    protected static final Logger LOGGER = Logger.getLogger("com.valvirio.ippay");

    /**
     * Keys read are ippay.merchantid, ippay.test.url, ippay.prod.url and cc.gateway.test.mode;
     * they are looked up on every call, so changes to this map apply to the next transaction.
     */
    protected Map<String, String> properties;

    /**
     * Stores the given map reference as is; a null map makes the first transaction fail with a
     * NullPointerException inside getMerchantId.
     */
    public IPPayClient(Map<String, String> props) {
        this.properties = props;
    }

    /**
     * Returns true only for an approved reply; a decline or gateway error returns false with
     * status D or E left in transInfo. Missing required input surfaces as a NullPointerException,
     * which is rethrown as IPPayClientException, as are configuration, XML and HTTP failures.
     */
    public boolean transactionSale(TransactionInfo transInfo) throws IPPayClientException {
        try {
            TransactionRequest request = new TransactionRequest();
            request.setTerminalID(getMerchantId());

            // A null transaction number throws here and ends as IPPayClientException; a value of
            // "0" counts as unset, like a blank one.
            String transId = StringUtils.trimToEmpty(transInfo.getTransactionNumber().toString());
            if (StringUtils.isEmpty(transId) || transId.equals("0")) {
                // no usable transaction number yet, so generate one
                BigInteger transIdInt = generateTransId();
                // Written back so the caller keeps the id actually sent, which refund and void
                // later reuse as their transaction id.
                transInfo.setTransactionNumber(transIdInt);
                request.setTransactionID(transIdInt.toString());
            }
            else {
                request.setTransactionID(transId);
            }

            // Only "BANK", in any case, takes the ACH path; every other card type is sent as a
            // card sale, and a null card type throws.
            if (transInfo.getCardType().equalsIgnoreCase("BANK")) {
                // transaction type of "CHECK" = use ACH class instead of card
                request.setTransactionType("CHECK");
                String accountType = "CHECKING";
                // Only "S" selects savings; any other value stays checking, and a null value
                // throws.
                if (transInfo.getACHAccountType().equalsIgnoreCase("S")) {
                    accountType = "SAVINGS";
                }

                // A null or non-positive check number picks the overload without a check number.
                if (transInfo.getACHCheckNumber() != null && transInfo.getACHCheckNumber().intValue() > 0) {
                    // include check number when paying by check
                    request.setACH(accountType, transInfo.getACHBankAccount(), transInfo.getACHRouting(), transInfo
                            .getACHCheckNumber().toString(), Boolean.TRUE);
                }
                else {
                    request.setACH(accountType, transInfo.getACHBankAccount(), transInfo.getACHRouting(), Boolean.TRUE);
                }
            }
            else {
                // Credit Card or Debit Card
                request.setTransactionType("SALE");
                boolean cardPresent = false;
                // A non-blank scan line is sent as track 1 and marks the card as present for
                // setCardNum.
                if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getCardScanLine()))) {
                    request.setTrack1(StringUtils.trimToEmpty(transInfo.getCardScanLine()));
                    cardPresent = true;
                }

                request.setCardNum(transInfo.getCardNumber(), cardPresent, Boolean.TRUE);
                request.setCardExpMonth(transInfo.getExpireMonth());
                request.setCardExpYear(transInfo.getExpireCenturyYear());
                // A security code of zero or less is treated as absent and no CVV2 is sent.
                if (transInfo.getCcSecurityCode() > 0) {
                    request.setCVV2(Integer.toString(transInfo.getCcSecurityCode()));
                }
            }

            // Blank name parts are skipped and the trailing space is trimmed: first "X" and last
            // "Y" give "X Y", only last "Y" gives "Y", both blank give an empty name.
            StringBuilder sb1 = new StringBuilder();
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getFirstName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getFirstName()));
                sb1.append(" ");
            }
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getLastName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getLastName()));
                sb1.append(" ");
            }
            request.setCardName(StringUtils.trimToEmpty(sb1.toString()));
            // Field is set only for a positive account; cycle 5 and account 1234 give
            // "005-0001234". A null cycle with a positive account throws.
            if ((transInfo.getAccountNumber() != null) && (transInfo.getAccountNumber().intValue() > 0)) {
                String cycleAccount = StringUtils.leftPad(transInfo.getCycleNumber().toString(), 3, '0') + "-"
                        + StringUtils.leftPad(transInfo.getAccountNumber().toString(), 7, '0');
                request.setUDField1(cycleAccount);
            }

            // The BigDecimal amount is sent as a double; a null amount throws.
            request.setTotalAmount(transInfo.getCardAmount().doubleValue());

            String xml = submitTransaction(getURL(), getXmlFromRequest(request));
            // false selects the plain transaction response binding rather than the token one.
            RootTransactionResponse resp = getResponseFromXml(xml, false);
            // Runs before the approval check so the caller sees status and reason texts on
            // declines too.
            updateTransactionInfoValues(transInfo, resp);
            return resp.isApproved();
        }
        catch (NullPointerException npe) {
            throw new IPPayClientException(npe);
        }
    }

    /**
     * Same flow as transactionSale, but the stored token replaces card or bank numbers: a bank
     * token goes inside an ACH element, a card token sits directly on the request.
     */
    public boolean transactionTokenSale(TransactionInfo transInfo, String token) throws IPPayClientException {
        try {
            TransactionRequest request = new TransactionRequest();
            request.setTerminalID(getMerchantId());

            String transId = StringUtils.trimToEmpty(transInfo.getTransactionNumber().toString());
            if (StringUtils.isEmpty(transId) || transId.equals("0")) {
                // no usable transaction number yet, so generate one
                BigInteger transIdInt = generateTransId();
                transInfo.setTransactionNumber(transIdInt);
                request.setTransactionID(transIdInt.toString());
            }
            else {
                request.setTransactionID(transId);
            }

            StringBuilder sb1 = new StringBuilder();
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getFirstName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getFirstName()));
                sb1.append(" ");
            }
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getLastName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getLastName()));
                sb1.append(" ");
            }
            request.setCardName(StringUtils.trimToEmpty(sb1.toString()));

            request.setTotalAmount(transInfo.getCardAmount().doubleValue());
            if ((transInfo.getAccountNumber() != null) && (transInfo.getAccountNumber().intValue() > 0)) {
                String cycleAccount = StringUtils.leftPad(transInfo.getCycleNumber().toString(), 3, '0') + "-"
                        + StringUtils.leftPad(transInfo.getAccountNumber().toString(), 7, '0');
                request.setUDField1(cycleAccount);
            }

            if (transInfo.getCardType().equalsIgnoreCase("BANK")) {
                // transaction type of "CHECK" = use ACH class instead of card
                request.setTransactionType("CHECK");
                // This ACH element carries only the account type and the token, no account or
                // routing number.
                ACH ach = new ACH();
                
                ach.setAccountType("CHECKING");
                if (transInfo.getACHAccountType().equalsIgnoreCase("S")) {
                    ach.setAccountType("SAVINGS");
                }
                ach.setToken(token);
                request.setACH(ach);
            }
            else {
                // Credit Card or Debit Card
                request.setTransactionType("SALE");
                request.setToken(token);
            }

            request.setTotalAmount(transInfo.getCardAmount()
            		.doubleValue());
            String xml = submitTransaction(getURL(), getXmlFromRequest(request));
            RootTransactionResponse resp = getResponseFromXml(xml, false);
            updateTransactionInfoValues(transInfo, resp);
            return resp.isApproved();
        }
        catch (NullPointerException npe) {
            throw new IPPayClientException(npe);
        }
    }

    /**
     * Refunds an earlier payment using the transaction number, returned token and auth code that
     * updateTransactionInfoValues stored from it. Bank payments are sent as REVERSAL with an ACH
     * element and cards as CREDIT.
     */
    public boolean transactionRefund(TransactionInfo transInfo, BigDecimal refundAmount) throws IPPayClientException {
        try {
            TransactionRequest request = new TransactionRequest();
            request.setTerminalID(getMerchantId());
            // No id is generated here; the original payment's number is required and a null one
            // throws.
            request.setTransactionID(transInfo.getTransactionNumber().toString());
            if (transInfo.getCardType().equalsIgnoreCase("BANK")) {
                // bank payments are refunded as an ACH reversal
                request.setTransactionType("REVERSAL");

                ACH ach = new ACH();
                
                // The token is sent only when an earlier response stored a non-blank one.
                if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getTransactionReturnedId()))) {
                    ach.setToken(transInfo.getTransactionReturnedId());
                }
                ach.setAccountType("CHECKING");
                if (transInfo.getACHAccountType().equalsIgnoreCase("S")) {
                    ach.setAccountType("SAVINGS");
                }

                request.setACH(ach);
            }
            else {
                // Credit Card or Debit Card
                request.setTransactionType("CREDIT");
                if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getTransactionReturnedId()))) {
                    request.setToken(transInfo.getTransactionReturnedId());
                }
            }

            StringBuilder sb1 = new StringBuilder();
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getFirstName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getFirstName()));
                sb1.append(" ");
            }
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getLastName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getLastName()));
                sb1.append(" ");
            }
            request.setCardName(StringUtils.trimToEmpty(sb1.toString()));
            if ((transInfo.getAccountNumber() != null) && (transInfo.getAccountNumber().intValue() > 0)) {
                String cycleAccount = StringUtils.leftPad(transInfo.getCycleNumber().toString(), 3, '0') + "-"
                        + StringUtils.leftPad(transInfo.getAccountNumber().toString(), 7, '0');
                request.setUDField1(cycleAccount);
            }

            // Auth code from the original approval, read before updateTransactionInfoValues
            // overwrites it with this refund's reply.
            request.setApproval(transInfo.getAuthCode());
            // The sign is dropped: -25.50 and 25.50 both send 25.50; a null amount throws.
            if (refundAmount.doubleValue() < 0) {
                request.setTotalAmount((refundAmount.doubleValue() * -1));
            }
            else {
                request.setTotalAmount(refundAmount.doubleValue());
            }

            String xml = submitTransaction(getURL(), getXmlFromRequest(request));
            RootTransactionResponse resp = getResponseFromXml(xml, false);
            // Replaces the stored auth code and returned token with this refund's values, blanking
            // them when the reply has none.
            updateTransactionInfoValues(transInfo, resp);
            return resp.isApproved();
        }
        catch (NullPointerException npe) {
            throw new IPPayClientException(npe);
        }
    }

    /**
     * Voids use type VOID for bank and card alike, with no ACH element, and send the optional
     * stored token at request level.
     */
    public boolean transactionVoid(TransactionInfo transInfo, BigDecimal voidAmount) throws IPPayClientException {
        try {
            TransactionRequest request = new TransactionRequest();
            request.setTerminalID(getMerchantId());

            request.setTransactionType("VOID");
            request.setTransactionID(transInfo.getTransactionNumber().toString());

            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getTransactionReturnedId()))) {
                request.setToken(transInfo.getTransactionReturnedId());
            }

            StringBuilder sb1 = new StringBuilder();
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getFirstName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getFirstName()));
                sb1.append(" ");
            }
            if (!StringUtils.isEmpty(StringUtils.trimToEmpty(transInfo.getLastName()))) {
                sb1.append(StringUtils.trimToEmpty(transInfo.getLastName()));
                sb1.append(" ");
            }
            request.setCardName(StringUtils.trimToEmpty(sb1.toString()));
            if ((transInfo.getAccountNumber() != null) && (transInfo.getAccountNumber().intValue() > 0)) {
                String cycleAccount = StringUtils.leftPad(transInfo.getCycleNumber().toString(), 3, '0') + "-"
                        + StringUtils.leftPad(transInfo.getAccountNumber().toString(), 7, '0');
                request.setUDField1(cycleAccount);
            }

            request.setApproval(transInfo.getAuthCode());
            // Same sign handling as refunds: -10 and 10 both send 10.
            if (voidAmount.doubleValue() < 0) {
                request.setTotalAmount((voidAmount.doubleValue() * -1));
            }
            else {
                request.setTotalAmount(voidAmount.doubleValue());
            }

            String xml = submitTransaction(getURL(), getXmlFromRequest(request));
            RootTransactionResponse resp = getResponseFromXml(xml, false);
            updateTransactionInfoValues(transInfo, resp);
            return resp.isApproved();
        }
        catch (NullPointerException npe) {
            throw new IPPayClientException(npe);
        }
    }


    /**
     * Sends a TOKENIZE request with the raw card and expiry and no transaction id. The reply is
     * parsed with the token binding and returned as is; the card is flagged as not present.
     */
    public RootTransactionResponse transactionCreateCCToken(Integer cycle, Integer account, String accountName, String cardNumber, Integer expireYear,
            Integer expireMonth) throws IPPayClientException {
        try {
            TransactionRequest request = new TransactionRequest();
            request.setTerminalID(getMerchantId());
            request.setTransactionType("TOKENIZE");
            request.setCardName(accountName);
            request.setCardNum(cardNumber, Boolean.FALSE, Boolean.TRUE);
            request.setCardExpMonth(expireMonth);
            request.setCardExpYear(expireYear);
            // Unboxing a null account is avoided by the null check, but a null cycle with a
            // positive account throws and becomes IPPayClientException.
            if ((account != null) && (account > 0)) {
                String cycleAccount = StringUtils.leftPad(cycle.toString(), 3, '0') + "-"
                        + StringUtils.leftPad(account.toString(), 7, '0');
                request.setUDField1(cycleAccount);
            }

            String xml = submitTransaction(getURL(), getXmlFromRequest(request));
            RootTransactionResponse resp = getResponseFromXml(xml, true);

            return resp;
        }
        catch (NullPointerException npe) {
            throw new IPPayClientException(npe);
        }
    }

    /**
     * ACH counterpart of card tokenizing; type "S" in any case means savings, anything else
     * checking, and a null type throws.
     */
    public RootTransactionResponse transactionCreateACHToken(Integer cycle, Integer account, String accountName, String accountNumber, String routingNumber,
            String type) throws IPPayClientException {
        try {
            TransactionRequest request = new TransactionRequest();
            request.setTerminalID(getMerchantId());
            request.setTransactionType("TOKENIZE");
            request.setCardName(accountName);
            String accountType = "CHECKING";
            if (type.equalsIgnoreCase("S")) {
                accountType = "SAVINGS";
            }
            request.setACH(accountType, accountNumber, routingNumber, Boolean.TRUE);
            if ((account != null) && (account > 0)) {
                String cycleAccount = StringUtils.leftPad(cycle.toString(), 3, '0') + "-"
                        + StringUtils.leftPad(account.toString(), 7, '0');
                request.setUDField1(cycleAccount);
            }

            String xml = submitTransaction(getURL(), getXmlFromRequest(request));
            RootTransactionResponse resp = getResponseFromXml(xml, true);

            return resp;
        }
        catch (NullPointerException npe) {
            throw new IPPayClientException(npe);
        }
    }

    /**
     * Reuses TOKENIZE with an existing token and new expiry only; unlike token creation, the reply
     * is parsed with the plain transaction binding.
     */
    public RootTransactionResponse transactionUpdateCCTokenExpDate(Integer cycle, Integer account, String token, Integer expireYear, Integer expireMonth)
            throws IPPayClientException {
        try {
            TransactionRequest request = new TransactionRequest();
            request.setTerminalID(getMerchantId());
            request.setTransactionType("TOKENIZE");
            request.setToken(token);
            request.setCardExpMonth(expireMonth);
            request.setCardExpYear(expireYear);
            if ((account != null) && (account > 0)) {
                String cycleAccount = StringUtils.leftPad(cycle.toString(), 3, '0') + "-"
                        + StringUtils.leftPad(account.toString(), 7, '0');
                request.setUDField1(cycleAccount);
            }

            String xml = submitTransaction(getURL(), getXmlFromRequest(request));
            RootTransactionResponse resp = getResponseFromXml(xml, false);

            return resp;
        }
        catch (NullPointerException npe) {
            throw new IPPayClientException(npe);
        }
    }

    /**
     * Overwrites every mapped field on each call: approved gives status A, a response text of
     * DECLINED in any case gives D, anything else, including a null text, gives E. Blank response
     * fields become empty strings, except the reason code, which becomes ERR.
     */
    protected void updateTransactionInfoValues(TransactionInfo transInfo, RootTransactionResponse response) {
        // Logged before mapping so the raw fields appear in debug output even if a later step
        // throws.
        dumpTransaction(response);

        if (response.isApproved()) {
            // Copies the card amount held in transInfo, not an amount from the reply, including
            // for refunds and voids whose amount came from a separate argument.
            transInfo.setActualChargeAmount(transInfo.getCardAmount());
            transInfo.setTransactionStatus("A");

        }
        else {
            if (response.getResponseText() != null && response.getResponseText().equalsIgnoreCase("DECLINED")) {
                transInfo.setTransactionStatus("D");
            }
            else {
                transInfo.setTransactionStatus("E");
            }
        }

        if (!StringUtils.isEmpty(StringUtils.trimToEmpty(response.getErrMsg()))) {
            transInfo.setExtendedReasonText(StringUtils.trimToEmpty(response.getErrMsg()));
        }
        else {
            transInfo.setExtendedReasonText("");
        }

        if (!StringUtils.isEmpty(StringUtils.trimToEmpty(response.getResponseText()))) {
            transInfo.setCardResponseText(StringUtils.trimToEmpty(response.getResponseText()));
        }
        else {
            transInfo.setCardResponseText("");
        }

        if (!StringUtils.isEmpty(StringUtils.trimToEmpty(response.getApproval()))) {
            transInfo.setAuthCode(StringUtils.trimToEmpty(response.getApproval()));
        }
        else {
            transInfo.setAuthCode("");
        }

        if (!StringUtils.isEmpty(StringUtils.trimToEmpty(response.getActionCode()))) {
            transInfo.setReasonCode(StringUtils.trimToEmpty(response.getActionCode()));
        }
        else {
            // ERR keeps the reason code non-empty when the reply carries no action code.
            transInfo.setReasonCode("ERR");
        }

        if (!StringUtils.isEmpty(StringUtils.trimToEmpty(response.getToken()))) {
            transInfo.setTransactionReturnedId(StringUtils.trimToEmpty(response.getToken()));
        }
        else {
            // A reply without a token clears the stored one, so a later refund or void sends no
            // token.
            transInfo.setTransactionReturnedId("");
        }
    }

    /**
     * Creates a new JAXB context per call and marshals without indentation; JAXB errors come back
     * as IPPayClientException.
     */
    protected String getXmlFromRequest(TransactionRequest req) throws IPPayClientException {
        try {
            JAXBContext jaxbContext = JAXBContext.newInstance(TransactionRequest.class);
            Marshaller m = jaxbContext.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.FALSE);

            StringWriter w = new StringWriter();
            m.marshal(req, w);
            String xml = w.toString();
            // the request carries card and bank data, so only its size is logged
            LOGGER.debug("request XML built, length " + xml.length());
            return xml;
        }
        catch (JAXBException jaxex) {
            throw new IPPayClientException(jaxex);
        }
    }

    /**
     * isToken picks the binding class; both results are cast to RootTransactionResponse. An empty
     * or malformed body fails to unmarshal and is rethrown as IPPayClientException.
     */
    protected RootTransactionResponse getResponseFromXml(String xml, boolean isToken) throws IPPayClientException {
        try {
            LOGGER.debug("response XML>" + xml);

            if (isToken) {
                return (RootTransactionResponse) JAXBContext.newInstance(TokenTransactionResponse.class).createUnmarshaller().unmarshal(new StringReader(xml));
            }
            else {
                return (RootTransactionResponse) JAXBContext.newInstance(TransactionResponse.class).createUnmarshaller().unmarshal(new StringReader(xml));
            }
        }
        catch (JAXBException jaxex) {
            throw new IPPayClientException(jaxex);
        }
    }

    /**
     * Missing, null or whitespace-only values throw, and every public method calls this first, so
     * nothing is sent without a merchant id.
     */
    protected String getMerchantId() throws IPPayClientException {
        String merchant = StringUtils.trimToEmpty(this.properties.get("ippay.merchantid"));
        if (StringUtils.isEmpty(merchant)) {
            throw new IPPayClientException("IPPay Merchant ID not configured");
        }
        return merchant;
    }

    /**
     * Picks the test or production URL by isTestMode; a blank value for the chosen mode throws
     * before any connection is made.
     */
    protected String getURL() throws IPPayClientException {
        String url = "";
        if (this.isTestMode()) {
            url = StringUtils.trimToEmpty(this.properties.get("ippay.test.url"));
        }
        else {
            url = StringUtils.trimToEmpty(this.properties.get("ippay.prod.url"));
        }
        if (StringUtils.isEmpty(url)) {
            throw new IPPayClientException("IPPay URL not configured");
        }
        return url;
    }

    /**
     * A missing key or null value means test mode. Otherwise only the first character counts:
     * "Yes" or "1" give true, while "N", "0" and even "true" give false.
     */
    protected boolean isTestMode() {
        // defaults to test mode if the setting is missing
        if (this.properties.containsKey("cc.gateway.test.mode")) {
            String val = this.properties.get("cc.gateway.test.mode");
            if (val == null)
                return true;

            if (StringUtils.left(val, 1).equalsIgnoreCase("Y")) {
                return true;
            }
            else if (StringUtils.left(val, 1).equals("1")) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    /**
     * Process-wide counter shared by all instances and threads; its atomic increment gives each
     * call its own value.
     */
    private static final AtomicInteger TRANS_SEQ = new AtomicInteger();

    /**
     * The kk pattern gives hours 01 to 24, and the default time zone applies. The result is 12
     * timestamp digits, a 4-digit rolling sequence and 01, 18 digits in all.
     */
    protected static BigInteger generateTransId() {
        // timestamp yyMMddkkmmss + rolling sequence "0000"-"9999" + "01"
        SimpleDateFormat df = new SimpleDateFormat("yyMMddkkmmss");
        // The formatter is local to each call, so concurrent callers never share a
        // SimpleDateFormat instance. Calls within the same second differ only by the sequence,
        // which repeats after 10000 calls.
        String dateFmt = df.format(new Date());
        // The mask keeps the value non-negative after the int counter wraps: 2147483647 gives
        // 3647, and the next value, Integer.MIN_VALUE, masks to 0 and gives 0. Counter 12345 gives
        // 2345.
        int seq = (TRANS_SEQ.getAndIncrement() & 0x7fffffff) % 10000;
        DecimalFormat fmt2 = new DecimalFormat("0000");
        // With sequence 42 the id ends in "004201"; the decimal string becomes a BigInteger, and
        // the leading year digits drop only when they are zeros.
        BigInteger transNo = new BigInteger(dateFmt + fmt2.format(seq) + "01");
        return transNo;
    }

    /**
     * Opens a new HTTP client per call and posts the XML as text/xml. The body is returned
     * whatever the status code, which is only logged, so error pages reach the XML parser.
     */
    protected String submitTransaction(String url, String xmlStr) throws IPPayClientException {
        IPPayClientException exception = null;
        CloseableHttpClient httpClient = null;
        HttpPost httpRequest = null;
        CloseableHttpResponse httpResponse = null;
        String returnXml = "";
        try {
            httpClient = HttpClients.createDefault();
            httpRequest = new HttpPost(url);
            StringEntity entity = new StringEntity(xmlStr);
            httpRequest.addHeader("content-type", "text/xml");
            httpRequest.setEntity(entity);

            httpResponse = httpClient.execute(httpRequest);

            StatusLine statusLine = httpResponse.getStatusLine();
            LOGGER.debug(" HTTP STATUS : " + statusLine.getStatusCode() + " - " + statusLine.getReasonPhrase() + " ver " + statusLine.getProtocolVersion());
            // Reads the whole response body as a string before the response is closed in finally.
            returnXml = EntityUtils.toString(httpResponse.getEntity());

        }
        catch (Exception ex) {
            // Any failure is held until cleanup in finally has run, then thrown below.
            exception = new IPPayClientException(ex);
        }
        finally {
            // Releases the connection, then closes the client and the response; close errors are
            // only logged, so they never hide the result or the held exception.
            if (httpRequest != null) {
                httpRequest.releaseConnection();
            }
            if (httpClient != null) {
                try {
                    httpClient.close();
                }
                catch (IOException ex) {
                    LOGGER.warn("error closing httpClient " + ex);
                }
            }
            if (httpResponse != null) {
                try {
                    httpResponse.close();
                }
                catch (IOException ex) {
                    LOGGER.warn("error closing httpClient " + ex);
                }
            }
        }

        if (exception != null)
            throw exception;
        return returnXml;

    }

    /**
     * Debug dump of a parsed response, called by updateTransactionInfoValues before mapping.
     * Approval flag and action code are always logged; other fields only when non-null.
     */
    public static void dumpTransaction(RootTransactionResponse resp) {

        LOGGER.debug("TransactionResponse");
        LOGGER.debug("        isApproved= " + resp.isApproved());
        LOGGER.debug("        actionCode= " + resp.getActionCode());
        if (resp.getApproval() != null)
            LOGGER.debug("          approval= " + resp.getApproval());
        if (resp.getCVV2() != null)
            LOGGER.debug("              cvv2= " + resp.getCVV2());
        if (resp.getErrMsg() != null)
            LOGGER.debug("            errMsg= " + resp.getErrMsg());
        if (resp.getIpTransID() != null)
            LOGGER.debug("         IpTransID= " + resp.getIpTransID());
        if (resp.getResponseText() != null)
            LOGGER.debug("      ResponseText= " + resp.getResponseText());
        if (resp.getToken() != null)
            LOGGER.debug("             Token= " + resp.getToken());
        if (resp.getTransactionID() != null)
            LOGGER.debug("     TransactionID= " + resp.getTransactionID());
        if (resp.getAddressMatch() != null)
            LOGGER.debug("      addressMatch= " + resp.getAddressMatch());
        if (resp.getAVS() != null)
            LOGGER.debug("               avs= " + resp.getAVS());
        if (resp.getVerificationResult() != null)
            LOGGER.debug("VerificationResult= " + resp.getVerificationResult());
        if (resp.getZipMatch() != null)
            LOGGER.debug("          ZipMatch= " + resp.getZipMatch());
    }

}

package com.valvirio.standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stands in for the IPPay card and bank draft gateway that ippay.client.IPPayClient posts to: a
 * plain HTTP server on 127.0.0.1 that reads the request XML (the ippay element of the client's
 * ippay.dao.TransactionRequest) and answers in the gateway's XML (ippayResponse) for the
 * request's transaction. Like the gateway behind the server (PaymentGatewayStandIn) it declines
 * every sale, refund, void and token unless a test has switched it to approve; a body that is
 * not XML is answered with an error.
 */
public class IPPayStandIn {

	private static final AtomicInteger IDS = new AtomicInteger();

	private HttpServer server;

	/** Starts the gateway on 127.0.0.1 at the port (0 for a free one); returns its URL. */
	String start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	void stop() {
		if (server != null)
			server.stop(0);
	}

	private void handle(HttpExchange x) throws IOException {
		Element answer = new Element("ippayResponse");
		try {
			answer(new SAXBuilder().build(x.getRequestBody()).getRootElement(), answer);
		} catch (JDOMException e) {
			answer.addContent(new Element("ActionCode").setText("900"));
			answer.addContent(new Element("ResponseText").setText("ERROR"));
			answer.addContent(new Element("ErrMsg").setText("Request is not XML: " + e.getMessage()));
		}
		byte[] body = new XMLOutputter().outputString(new Document(answer)).getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		x.sendResponseHeaders(200, body.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * The answer to one request: its transaction ID and a gateway ID; approved (action code 000,
	 * an approval code, the token sent or, for a token request, a new one) only while the gateway
	 * is switched to approve, else declined.
	 */
	private static void answer(Element request, Element answer) {
		int id = IDS.incrementAndGet();
		answer.addContent(new Element("TransactionID").setText(request.getChildTextTrim("TransactionID")));
		answer.addContent(new Element("IpTransID").setText(String.format("IP%010d", id)));
		if (!PaymentGatewayStandIn.approving) {
			answer.addContent(new Element("ActionCode").setText("005"));
			answer.addContent(new Element("ResponseText").setText("DECLINED"));
			return;
		}
		answer.addContent(new Element("ActionCode").setText("000"));
		answer.addContent(new Element("ResponseText").setText("APPROVED"));
		answer.addContent(new Element("Approval").setText(String.format("%06d", id)));
		String token = request.getChildTextTrim("Token");
		if (token == null && "TOKENIZE".equals(request.getChildTextTrim("TransactionType")))
			token = String.format("TK%010d", id);
		if (token != null)
			answer.addContent(new Element("Token").setText(token));
	}
}

package com.valvirio.standin;

import java.io.File;
import java.util.List;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;

import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.util.vo.NotifierMessage;

/**
 * Stands in for the application server's JMS provider and the notifier behind its queue: an
 * embedded ActiveMQ broker on 127.0.0.1, whose connection factory and notifier queue are bound in
 * the naming service as ConnectionFactory and queue/Notifier (the names UtilitiesDelegate's
 * sendNotifierMessage takes). Each message that arrives on the queue is consumed and goes to the
 * outbox, as a notice to the e-mail address of the account it names, else to print.
 */
public class NotifierStandIn implements MessageListener {

	/** The JNDI names of the connection factory and of the notifier queue. */
	public static final String FACTORY = "ConnectionFactory", QUEUE = "queue/Notifier";

	private final Store store;
	private final BrokerService broker = new BrokerService();
	private Connection consumer;

	public NotifierStandIn(Store store) {
		this.store = store;
	}

	/**
	 * Starts the broker on 127.0.0.1 at the port (0 for a free one), its data in the data folder,
	 * binds the connection factory and the queue, and starts consuming the queue.
	 */
	void start(Context ctx, int port, File data) throws Exception {
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setDataDirectoryFile(new File(data, "broker"));
		String url = "tcp://127.0.0.1:" + broker.addConnector("tcp://127.0.0.1:" + port).getConnectUri().getPort();
		broker.start();
		ActiveMQQueue queue = new ActiveMQQueue("Notifier");
		try {
			ctx.createSubcontext("queue");
		} catch (NameAlreadyBoundException e) {
			// made by an earlier start in this program
		}
		// daemon: the client's connection, which it never closes, keeps no program running
		ctx.rebind(FACTORY, new ActiveMQConnectionFactory(url + "?daemon=true"));
		ctx.rebind(QUEUE, queue);
		ActiveMQConnectionFactory own = new ActiveMQConnectionFactory(url);
		own.setTrustedPackages(List.of("com.valvirio", "java.lang", "java.util", "java.math"));
		consumer = own.createConnection();
		Session session = consumer.createSession(false, Session.AUTO_ACKNOWLEDGE);
		session.createConsumer(queue).setMessageListener(this);
		consumer.start();
	}

	void stop() throws Exception {
		if (consumer != null)
			consumer.close();
		broker.stop();
	}

	/** A notifier message goes to the outbox: to the named account's e-mail address, else to print. */
	public void onMessage(Message m) {
		try {
			Object o = m instanceof ObjectMessage ? ((ObjectMessage)m).getObject() : m;
			if (!(o instanceof NotifierMessage)) {
				store.mail("print", "Notifier message", String.valueOf(o));
				return;
			}
			NotifierMessage n = (NotifierMessage)o;
			String to = "print";
			for (AccountValue a : store.list(AccountValue.class, Store.where("cycleNumber", n.getCycle(), "accountNumber", n.getAccount()), true))
				if (!CashDrawerStandIn.trim(a.getEmailAddress()).isEmpty())
					to = a.getEmailAddress().trim();
			String type = NotifierMessage.MESSAGE_BILL.equals(n.getMessageType()) ? "Bill"
					: NotifierMessage.MESSAGE_PAYMENT.equals(n.getMessageType()) ? "Payment" : "Account";
			store.mail(to, type + " notice " + n.getCycle() + "-" + n.getAccount(),
					n.getMessage() + (n.getMessageSource() == null ? "" : "\n\nFrom: " + n.getMessageSource()));
		} catch (Exception e) {
			// the store may be closed by then
		}
	}
}

package com.valvirio;

import java.io.File;
import java.nio.file.Files;

import javax.naming.Context;

import com.valvirio.standin.StandInServer;

/**
 * The stand-in server for the client's tests: started once per test run, in-process, on a free
 * port with a fresh data folder; the client's naming lookups are pointed at it.
 */
public final class StandIn {

	private static StandInServer server;
	private static File data;

	private StandIn() {
	}

	/** Starts the stand-in unless it runs already, and returns its naming URL. */
	public static synchronized String start() throws Exception {
		if (server == null) {
			data = Files.createTempDirectory("standin").toFile();
			server = new StandInServer(0, data);
			server.start();
		}
		System.setProperty(Context.PROVIDER_URL, server.getProviderUrl());
		return server.getProviderUrl();
	}

	/** The data folder of the running stand-in (its database and its mail outbox). */
	public static File data() {
		return data;
	}
}

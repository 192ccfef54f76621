package com.alvevex.connect.client.log.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin logger used by the client, backed by java.util.logging under the owning class's name.
 */
public class AppLogger {

	private final Logger logger;

	public AppLogger(Class<?> clazz) {
		this.logger = Logger.getLogger(clazz.getName());
	}

	public void logInfo(String message) {
		logger.log(Level.INFO, message);
	}

	/** Debug lines go out at FINE level. */
	public void logDebug(String message) {
		logger.log(Level.FINE, message);
	}
}

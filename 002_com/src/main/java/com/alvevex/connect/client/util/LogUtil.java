package com.alvevex.connect.client.util;

import com.alvevex.connect.client.log.impl.AppLogger;

/**
 * Hands out the client's loggers.
 */
public class LogUtil {

	public static AppLogger getLogger(Class<?> clazz) {
		return new AppLogger(clazz);
	}
}

/*
 * Stand-in for the portal host (not in the repo): replaces the portal's logging. Writes "LEVEL [name] message"
 * lines to stderr (stdout stays for the reply); the level is the portal variable EF_LOG_LEVEL (default INFO).
 */
package com.raldanor.portal;

import com.raldanor.common.utils.log.Log;

import java.io.PrintStream;
import java.time.LocalTime;

public class ConsoleLog implements Log {

    enum Level { DEBUG, INFO, WARN, ERROR }

    private final String name;
    private final Level level;
    private final PrintStream out;

    public ConsoleLog(String name, String level) {
        this(name, parse(level), System.err);
    }

    ConsoleLog(String name, Level level, PrintStream out) {
        this.name = name;
        this.level = level;
        this.out = out;
    }

    private static Level parse(String level) {
        try {
            return level == null ? Level.INFO : Level.valueOf(level.trim().toUpperCase());
        } catch (IllegalArgumentException e) {
            return Level.INFO;
        }
    }

    private void log(Level at, String message, Throwable t) {
        if (at.compareTo(level) >= 0) {
            synchronized (out) {
                out.printf("%s %-5s [%s] %s%n", LocalTime.now(), at, name, message);
                if (t != null) {
                    t.printStackTrace(out);
                }
            }
        }
    }

    @Override
    public void debug(String message) {
        log(Level.DEBUG, message, null);
    }

    @Override
    public void debug(String message, Throwable t) {
        log(Level.DEBUG, message, t);
    }

    @Override
    public void info(String message) {
        log(Level.INFO, message, null);
    }

    @Override
    public void warn(String message) {
        log(Level.WARN, message, null);
    }

    @Override
    public void warn(String message, Throwable t) {
        log(Level.WARN, message, t);
    }

    @Override
    public void error(String message) {
        log(Level.ERROR, message, null);
    }

    @Override
    public void error(String message, Throwable t) {
        log(Level.ERROR, message, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return level == Level.DEBUG;
    }

    @Override
    public boolean isInfoEnabled() {
        return level.compareTo(Level.INFO) <= 0;
    }

    @Override
    public Log getChildLogger(String child) {
        return new ConsoleLog(name + "." + child, level, out);
    }
}

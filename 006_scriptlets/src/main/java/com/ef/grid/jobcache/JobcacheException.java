package com.ef.grid.jobcache;

/**
 * Raised when the job cache store cannot be opened, read or written.
 */
public class JobcacheException extends Exception
{
	public JobcacheException(String message, Throwable cause) {
		super(message, cause);
	}
}

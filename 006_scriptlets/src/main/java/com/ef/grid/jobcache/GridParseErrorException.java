package com.ef.grid.jobcache;

import com.ef.EFError;

/**
 * The grid answered a job query without a job list; carries the grid's error (or one saying the
 * answer could not be read).
 */
public class GridParseErrorException extends Exception
{
	private final EFError efError;

	public GridParseErrorException(EFError efError, String message) {
		super(message);
		this.efError = efError;
	}

	public EFError getEFError() {
		return efError;
	}
}

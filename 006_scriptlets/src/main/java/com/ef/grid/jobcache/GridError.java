package com.ef.grid.jobcache;

import com.ef.EFError;

/**
 * An error a grid answered with, as recorded in the job cache.
 */
public class GridError
{
	private final EFError efError;

	public GridError(EFError efError) {
		this.efError = efError;
	}

	public EFError getEfError() {
		return efError;
	}
}

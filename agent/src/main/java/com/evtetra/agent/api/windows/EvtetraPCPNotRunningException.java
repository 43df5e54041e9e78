package com.evtetra.agent.api.windows;

import java.io.IOException;

/**
 * Signifies that EvtetraPCP is not functional.
 */
public class EvtetraPCPNotRunningException extends IOException {

	/**
	 * An IOException, so existing IOException handlers also catch it.
	 */
	public EvtetraPCPNotRunningException() {
		super();
	}
	
}

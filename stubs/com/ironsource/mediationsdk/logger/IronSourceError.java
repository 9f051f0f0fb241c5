// Stand-in for the IronSource ad SDK's error (see IronSource).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

	public static final int NO_FILL = 509;

	private final int errorCode;
	private final String errorMessage;

	public IronSourceError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	@Override
	public String toString() {
		return errorCode + ": " + errorMessage;
	}
}

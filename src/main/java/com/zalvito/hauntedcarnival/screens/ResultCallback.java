/*
 * Purchase outcomes whose declaration order is their numeric code, so reordering the constants
 * changes how codes map.
 */
package com.zalvito.hauntedcarnival.screens;

public enum ResultCallback {
	RESULT_OK, 
    RESULT_USER_CANCELED, 
    RESULT_SERVICE_UNAVAILABLE, 
    RESULT_BILLING_UNAVAILABLE, 
    RESULT_ITEM_UNAVAILABLE, 
    RESULT_DEVELOPER_ERROR, 
    RESULT_ERROR;
	
	public static ResultCallback fromCode(int code) {
		ResultCallback[] values = values();
		// Codes outside the range fall back to RESULT_ERROR. For example, 2 gives
		// RESULT_SERVICE_UNAVAILABLE, while -1 and 7 give RESULT_ERROR.
		return (code < 0 || code >= values.length) ? RESULT_ERROR : values[code];
	}
}

package com.zalvito.hauntedcarnival.util;

/**
 * The remote upsell offer, read with Gson from the upsell JSON file.
 */
public class UpsellConfig {
	/**
	 * Gson fills these fields by name through reflection, so renaming one changes which JSON key
	 * it reads.
	 */
	private boolean available;
	private String url;
	private String productId;

	/**
	 * Whether the offer is on; when it is, its image is downloaded from the url.
	 */
	public boolean isAvailable() {
		return available;
	}

	public String getUrl() {
		return url;
	}

	public String getProductId() {
		return productId;
	}
}

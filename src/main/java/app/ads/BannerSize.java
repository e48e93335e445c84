/*
 * Enumerates three banner size options that carry no extra data.
 */
package app.ads;

public enum BannerSize {
	AUTO,
	BANNER,
	WIDE_BANNER;
}

/*
 * The three ad kinds that AdvtManager routes, each carrying a short name in typeName.
 */
package app.ads;

public enum AdvtType {
	BANNER("banner"),
	REWARDED_VIDEO("rewarded"),
	INTERSTITIAL("interstitial");

	public final String typeName;

	AdvtType(String typeName) {
		this.typeName = typeName;
	}
}

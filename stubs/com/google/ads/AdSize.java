// Stand-in for the ad network's banner sizes (see AdView).
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();
}

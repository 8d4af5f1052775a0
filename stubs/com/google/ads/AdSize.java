// Stand-in for the ad service's banner sizes (com.google.ads.AdSize); only BANNER is used.
package com.google.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}

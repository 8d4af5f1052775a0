// Stand-in for the ad service's request (com.google.ads.AdRequest); it carries nothing.
package com.google.ads;

public class AdRequest {
}

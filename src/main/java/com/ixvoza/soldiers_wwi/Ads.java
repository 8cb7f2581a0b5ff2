package com.ixvoza.soldiers_wwi;

/**
 * The favourites screen's ads. The ad service is a stand-in here and shows no ads, so it holds
 * nothing.
 */
public class Ads {
}

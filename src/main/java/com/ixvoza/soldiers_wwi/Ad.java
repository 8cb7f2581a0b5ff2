package com.ixvoza.soldiers_wwi;

/**
 * The unit list's ad. The ad service is a stand-in here and shows no ads, so it holds nothing.
 */
public class Ad {
}

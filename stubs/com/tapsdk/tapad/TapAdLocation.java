/* Stand-in for the TapAd ad SDK's location type (the SDK is not served here); HomeLogActivity only names it. */
package com.tapsdk.tapad;

public class TapAdLocation {
}

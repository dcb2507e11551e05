/* Stand-in for the TapAd ad SDK's user type (the SDK is not served here); HomeLogActivity only names it. */
package com.tapsdk.tapad;

public class CustomUser {
}

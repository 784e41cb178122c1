/* Stand-in for the Audience Network ad service, which is not rebuilt here: no ad is ever served. */
package com.facebook.ads;

/**
 * Carries no error code or message here, unlike the real AdError.
 */
public class AdError {
}

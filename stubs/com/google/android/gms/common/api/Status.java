// Stand-in for Play services' operation status.
package com.google.android.gms.common.api;

/**
 * Carries no status code or message, unlike Play services' Status, which has both.
 */
public final class Status {
}

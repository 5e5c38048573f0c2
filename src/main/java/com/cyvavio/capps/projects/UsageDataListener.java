/*
 * Declares an empty interface with no methods.
 */
package com.cyvavio.capps.projects;

public interface UsageDataListener {
}

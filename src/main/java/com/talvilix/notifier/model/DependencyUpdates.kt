/*
 * Holds one dependency key and the versions listed as available for it.
 */
package com.talvilix.notifier.model

data class DependencyUpdates(val dependency: String, val updates: List<String>)

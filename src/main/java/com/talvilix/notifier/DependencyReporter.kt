/*
 * Contract for publishing each user's grouped dependency updates somewhere.
 */
package com.talvilix.notifier

import com.talvilix.notifier.assignment.UpdatesForUser

interface DependencyReporter {
    fun report(updates: List<UpdatesForUser>)
}

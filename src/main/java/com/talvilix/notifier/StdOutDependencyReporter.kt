/*
 * Prints to standard output each user who has assigned updates, as an @username line followed by
 * one line per dependency listing its versions.
 */
package com.talvilix.notifier

import com.talvilix.notifier.assignment.UpdatesForUser

class StdOutDependencyReporter : DependencyReporter {
    override fun report(updates: List<UpdatesForUser>) {
        // Users whose update list is empty print nothing, not even their heading.
        updates.filter { it.updates.isNotEmpty() }.forEach { (user, dependencies) ->
            println("@${user.username}")
            dependencies.forEach { println("- ${it.dependency}: ${it.updates.joinToString()}") }
        }
    }
}

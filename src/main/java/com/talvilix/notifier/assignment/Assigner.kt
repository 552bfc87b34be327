/*
 * Groups dependency updates by GitHub user, using each user's list of substrings.
 */
package com.talvilix.notifier.assignment

import com.talvilix.notifier.model.DependencyUpdates

class Assigner(private val assignments: Map<GithubUser, List<String>>) {
    /**
     * Yields one entry per user key, even when nothing matches, and a dependency may appear under
     * several users.
     */
    fun assign(updates: List<DependencyUpdates>): List<UpdatesForUser> {
        return assignments.map { (user, assignment) ->
            assignUpdates(user, updates, assignment)
        }
    }

    /**
     * An empty assignment list matches nothing, and dependencies with no pending updates are
     * dropped after matching.
     */
    private fun assignUpdates(user: GithubUser, updates: List<DependencyUpdates>, assignment: List<String>): UpdatesForUser {
        return UpdatesForUser(
            user,
            updates
                .filter {
                    // Each entry is a plain substring match, not a regex; one hit is enough.
                    assignment.any { substring ->
                        it.dependency.contains(substring)
                    }
                }
                .filter { it.updates.isNotEmpty() }
        )
    }
}

package com.talvilix.notifier.assignment

import com.talvilix.notifier.model.DependencyUpdates

/**
 * Keys are users, values are substrings matched against dependency names.
 */
class Assigner(private val assignments: Map<GithubUser, List<String>>) {
    fun assign(updates: List<DependencyUpdates>): List<UpdatesForUser> {
        // Produces exactly one result per user, even when nothing matches.
        return assignments.map { (user, assignment) ->
            assignUpdates(user, updates, assignment)
        }
    }

    private fun assignUpdates(user: GithubUser, updates: List<DependencyUpdates>, assignment: List<String>): UpdatesForUser {
        return UpdatesForUser(
            user,
            updates
                .filter {
                    // Despite the name, each entry is a plain substring match, not a regex; one
                    // hit is enough.
                    assignment.any { assignmentRegex ->
                        it.dependency.contains(assignmentRegex)
                    }
                }
                .filter { it.updates.isNotEmpty() }
        )
    }
}

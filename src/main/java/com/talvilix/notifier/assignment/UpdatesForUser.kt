/*
 * Pairs a GitHub user with the dependency updates assigned to them.
 */
package com.talvilix.notifier.assignment

import com.talvilix.notifier.model.DependencyUpdates

data class UpdatesForUser(val githubUser: GithubUser, val updates: List<DependencyUpdates>)

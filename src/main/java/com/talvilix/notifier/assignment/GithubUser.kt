/*
 * Value type wrapping a GitHub username, where equality compares the username.
 */
package com.talvilix.notifier.assignment

data class GithubUser(val username: String)

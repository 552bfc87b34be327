/*
 * Groups the lazy Gradle properties a build script sets to configure the notifier, from the
 * versions file path to the GitHub reporting options.
 */
package com.talvilix.notifier.extensions

import org.gradle.api.provider.MapProperty
import org.gradle.api.provider.Property

interface NotifierExtension {
    val versionsFilePath: Property<String>
    val stdOutEnabled: Property<Boolean>
    val githubEnabled: Property<Boolean>
    val githubInstallationId: Property<String>
    val githubRepositorySlug: Property<String>
    val githubRepository: Property<String>
    val githubIssueId: Property<String>
    /**
     * The test sets this to usernames mapped to lists of dependency names.
     */
    val githubDependencyAssignments: MapProperty<String, List<String>>
}

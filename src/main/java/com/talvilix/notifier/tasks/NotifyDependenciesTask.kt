/*
 * Gradle task action that parses a versions file into dependency keys and their available
 * versions, hands them to Assigner with the configured user assignments, and prints the result
 * when stdout reporting is on. Parsing is a single pass: each key line becomes the current entry,
 * and the '##' lines after it append versions to that entry, so the order of lines in the file
 * matters.
 */
package com.talvilix.notifier.tasks

import com.talvilix.notifier.StdOutDependencyReporter
import com.talvilix.notifier.assignment.Assigner
import com.talvilix.notifier.assignment.GithubUser
import com.talvilix.notifier.model.DependencyUpdates
import org.gradle.api.DefaultTask
import org.gradle.api.provider.MapProperty
import org.gradle.api.provider.Property
import org.gradle.api.tasks.Internal
import org.gradle.api.tasks.TaskAction

abstract class NotifyDependenciesTask : DefaultTask() {
    @get:Internal abstract val versionsFilePath: Property<String>
    @get:Internal abstract val stdOutEnabled: Property<Boolean>
    @get:Internal abstract val githubEnabled: Property<Boolean>
    @get:Internal abstract val githubInstallationId: Property<String>
    @get:Internal abstract val githubRepositorySlug: Property<String>
    @get:Internal abstract val githubRepository: Property<String>
    @get:Internal abstract val githubIssueId: Property<String>
    @get:Internal abstract val githubAssignments: MapProperty<String, List<String>>

    @TaskAction
    fun notifyDependencies() {
        // The linked map keeps keys in file order, and getOrPut makes a repeated key reuse its
        // earlier list.
        val dependencies = linkedMapOf<String, MutableList<String>>()
        // Stays null until the first key line, so '##' lines before any key are dropped.
        var updates: MutableList<String>? = null
        project.file(versionsFilePath.get()).forEachLine { line ->
            if (!line.startsWith("#") && "=" in line) {
                updates = dependencies.getOrPut(line.substringBefore("=")) { mutableListOf() }
            } else if (line.startsWith("##") && "available=" in line) {
                updates?.add(line.substringAfter("available="))
            }
        }
        // Each username key is wrapped as a GithubUser before assignment.
        val assigned = Assigner(githubAssignments.get().mapKeys { GithubUser(it.key) })
            .assign(dependencies.map { DependencyUpdates(it.key, it.value) })
        // An unset flag counts as false, so nothing prints.
        if (stdOutEnabled.getOrElse(false)) StdOutDependencyReporter().report(assigned)
    }
}

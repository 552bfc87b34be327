/*
 * Gradle plugin that adds a versionsNotifier extension and registers the notifyDependencies task,
 * which takes its inputs from that extension. The extension is created before the task is
 * registered, so the task configuration can read it.
 */
package com.talvilix.notifier

import com.talvilix.notifier.extensions.NotifierExtension
import com.talvilix.notifier.tasks.NotifyDependenciesTask
import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.kotlin.dsl.create
import org.gradle.kotlin.dsl.invoke
import org.gradle.kotlin.dsl.register

class NotifierPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        val notifierExtension = project.extensions.create<NotifierExtension>("versionsNotifier")

        project.tasks {
            // register defers this block until the task is realized, so the extension is normally
            // read after the build script has configured it.
            register<NotifyDependenciesTask>("notifyDependencies") {
                versionsFilePath.set(notifierExtension.versionsFilePath)
                stdOutEnabled.set(notifierExtension.stdOutEnabled)
                githubEnabled.set(notifierExtension.githubEnabled)
                githubInstallationId.set(notifierExtension.githubInstallationId)
                githubRepositorySlug.set(notifierExtension.githubRepositorySlug)
                githubRepository.set(notifierExtension.githubRepository)
                githubIssueId.set(notifierExtension.githubIssueId)
                githubAssignments.set(notifierExtension.githubDependencyAssignments)
            }
        }
    }
}

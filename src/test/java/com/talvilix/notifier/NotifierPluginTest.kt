/*
 * Applies the plugin to an in-memory project, writes a versions file, and runs the
 * notifyDependencies actions directly while System.out is redirected, so the printed report can be
 * compared as a string.
 */
package com.talvilix.notifier

import com.talvilix.notifier.extensions.NotifierExtension
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.gradle.testfixtures.ProjectBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NotifierPluginTest {
    @Test
    fun `notifyDependencies prints each user's updates`() {
        val project = ProjectBuilder.builder().build()
        project.plugins.apply(NotifierPlugin::class.java)
        // Only version.kotlin has '##' lines, with versions 2 and 3. version.okhttp3 has none, so
        // its list stays empty.
        project.file("versions.properties").writeText(
            "version.kotlin=1\n## # available=2\n## # available=3\nversion.okhttp3=1\n"
        )
        (project.extensions.getByName("versionsNotifier") as NotifierExtension).apply {
            versionsFilePath.set("versions.properties")
            stdOutEnabled.set(true)
            githubDependencyAssignments.set(mapOf("alice" to listOf("kotlin"), "bob" to listOf("okhttp")))
        }
        val out = ByteArrayOutputStream()
        val stdOut = System.out
        System.setOut(PrintStream(out))
        val task = project.tasks.getByName("notifyDependencies")
        task.actions.forEach { it.execute(task) }
        System.setOut(stdOut)
        // Only alice appears, and joinToString's default ", " separator produces "2, 3".
        assertEquals("@alice\n- version.kotlin: 2, 3\n", out.toString())
    }
}

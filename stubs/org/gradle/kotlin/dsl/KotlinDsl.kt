// Stand-in for Gradle's Kotlin DSL: the three calls NotifierPlugin makes, handed on to Gradle's API.
package org.gradle.kotlin.dsl

import org.gradle.api.Task
import org.gradle.api.plugins.ExtensionContainer
import org.gradle.api.tasks.TaskContainer

inline fun <reified T : Any> ExtensionContainer.create(name: String): T = create(name, T::class.java)

/**
 * Returns the container itself, whereas Gradle's Kotlin DSL returns the block's result.
 */
operator fun TaskContainer.invoke(block: TaskContainer.() -> Unit) = apply(block)

inline fun <reified T : Task> TaskContainer.register(name: String, noinline configure: T.() -> Unit) =
    register(name, T::class.java, configure)

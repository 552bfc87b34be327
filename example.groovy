// Gradle's part for one run by hand: applies DIR/build.gradle, runs notifyDependencies.
def project = org.gradle.testfixtures.ProjectBuilder.builder().withProjectDir(new File(args[0])).build()
project.apply from: 'build.gradle'
def task = project.tasks.notifyDependencies
task.actions.each { it.execute(task) }
System.exit(0)

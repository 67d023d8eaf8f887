/*
 * A reusable runtime instance of the CommandLineArguments annotation, built on AnnotationLiteral,
 * which supplies equals, hashCode and annotationType.
 */
package io.quarkus.runtime.annotations;

import jakarta.enterprise.util.AnnotationLiteral;

public class CommandLineArguments_ArcAnnotationLiteral extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {

    public static final CommandLineArguments_ArcAnnotationLiteral INSTANCE = new CommandLineArguments_ArcAnnotationLiteral();
}

package io.torridex.registry.types.provider;

/**
 * Gives the utilities of each artifact type.
 */
public class ArtifactTypeUtilProviderFactory {
}

package io.torridex.registry.storage;

/**
 * Rules of artifact version states.
 */
public class ArtifactStateExt {
}

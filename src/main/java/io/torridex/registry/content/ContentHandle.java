package io.torridex.registry.content;

import java.io.InputStream;

/**
 * A piece of content, such as a schema or an API design.
 */
public interface ContentHandle {

    InputStream stream();
}

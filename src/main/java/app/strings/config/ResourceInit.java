/*
 * Holds one shared OkHttp media type describing UTF-8 encoded JSON content.
 */
package app.strings.config;

import okhttp3.MediaType;

public final class ResourceInit {

    public static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
}

package support;

/** The key of a cached resource. */
public record CacheKey(String name) {
}

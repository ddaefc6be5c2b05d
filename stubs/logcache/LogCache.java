package logcache;

/** Plain stand-in for the ad SDK's crash-log cache. */
public class LogCache {
}
